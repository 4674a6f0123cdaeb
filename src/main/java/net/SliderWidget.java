/*
 * A 150-by-20 slider that edits one game setting through a position ratio from 0 to 1. The
 * constructor reads the setting's current value and label from the client settings. A click inside
 * the widget sets the value from the mouse x and starts a drag. mouseDragged keeps updating the
 * value while dragging and draws the knob, and mouseReleased ends the drag. GameSettingsWriter
 * converts between the ratio and the setting's value in both directions.
 */
package net;

public class SliderWidget extends AbstractWidget {
    private float value = 1.0F;
    public boolean dragging;
    private Setting setting;
    private final float minValue;
    private final float maxValue;

    public SliderWidget(int x, int y, int id, Setting setting) {
        this(x, y, id, setting, 0.0F, 1.0F);
    }

    public SliderWidget(int x, int y, int id, Setting setting, float minValue, float maxValue) {
        super(x, y, id, 150, 20, "");
        this.setting = setting;
        this.minValue = minValue;
        this.maxValue = maxValue;
        GameClient client = GameAccessor2.getInstance();
        this.value = GameSettingsWriter.toRatio(setting, OptionsHelper.getKeyValue(client.settings, setting));
        this.displayString = OptionsHelper.getKeyLabel(client.settings, setting);
    }

    @Override
    protected int getHoverState(boolean mouseOver) {
        // Returns 0 whatever the mouse position.
        return 0;
    }

    @Override
    protected void mouseDragged(GameClient mc, int mouseX, int mouseY) {
        if (this.visible) {
            if (this.dragging) {
                // The 4-pixel margins keep the knob inside the track. With x = 100, width = 150
                // and mouse x = 175, the ratio is (175 - 104) / 142 = 0.5.
                this.value = (float) ((double) ((float) mouseX) - (this.x + (double) 4.0F)) / (float) (this.width - 8);
                this.value = MathHelper3.clamp(this.value, 0.0F, 1.0F);
                float snappedValue = GameSettingsWriter.fromRatio(this.setting, this.value);
                OptionsHelper.setKeyValue(mc.settings, this.setting, snappedValue);
                // Re-derives the ratio from the snapped value, so the knob sits at the stored
                // value instead of the raw mouse position.
                this.value = GameSettingsWriter.toRatio(this.setting, snappedValue);
                this.displayString = OptionsHelper.getKeyLabel(mc.settings, this.setting);
            }

            TextureManager2.bindTexture(GameAccessor2.getTimer(mc), this.texture);
            RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is two 4-pixel halves taken from texture columns 0 and 196 at row 66. Their
            // combined width of 8 is why the range uses width - 8.
            this.drawTextureRect((int) this.x + (int) (this.value * (float) (this.width - 8)), (int) this.y, 0, 66, 4, 20);
            this.drawTextureRect((int) this.x + (int) (this.value * (float) (this.width - 8)) + 4, (int) this.y, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean mouseClicked(GameClient client, int mouseX, int mouseY) {
        if (super.mouseClicked(client, mouseX, mouseY)) {
            this.value = (float) ((double) ((float) mouseX) - (this.x + (double) 4.0F)) / (float) (this.width - 8);
            this.value = MathHelper3.clamp(this.value, 0.0F, 1.0F);
            // On a click the ratio stays the raw clamped mouse ratio; only mouseDragged re-snaps
            // it.
            OptionsHelper.setKeyValue(client.settings, this.setting, GameSettingsWriter.fromRatio(this.setting, this.value));
            this.displayString = OptionsHelper.getKeyLabel(client.settings, this.setting);
            // Later mouseDragged calls follow the mouse until mouseReleased clears this flag.
            this.dragging = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
    }
}
