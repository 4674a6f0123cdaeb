package net;

/**
 * The movement keys module: a square panel showing which of the movement keys are held, drawn
 * at a position the player sets (and drags in the chat screen).
 */
public class IconWidget extends Module {
    private static final int SIZE = 81;
    private final IntValue xSetting = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final IntValue ySetting = ValueFactory.ofInt(IntegerUtils.boxInt(0));

    public IconWidget(Client client) {
        super(client, IconWidget.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    /** The panel's left edge setting, under the name the chat screen's accessor calls. */
    public IntValue getChunkProvider() {
        return this.xSetting;
    }

    /** The panel's top edge setting, under the name the chat screen's accessor calls. */
    public IntValue getWorldInfo() {
        return this.ySetting;
    }

    public boolean isRaining() {
        return this.isEnabled();
    }

    /** Draws the four movement keys in a cross within the panel and the jump key below, held ones lit. */
    public void render(GameSettings settings) {
        int left = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.xSetting));
        int top = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.ySetting));
        int cell = SIZE / 3;
        drawKey(settings.forwardKey, left + cell, top, cell);
        drawKey(settings.leftKey, left, top + cell, cell);
        drawKey(settings.backKey, left + cell, top + cell, cell);
        drawKey(settings.rightKey, left + 2 * cell, top + cell, cell);
        drawKey(settings.jumpKey, left, top + 2 * cell, SIZE);
    }

    private static void drawKey(Category key, int x, int y, int width) {
        int cell = SIZE / 3;
        GuiDraw.drawRect(x, y, x + width - 1, y + cell - 1, GameSettings.isCategory(key) ? 0x96FFFFFF : 0x96000000);
    }
}
