package net;

/**
 * The screen of a block with a choice of effects: its buttons are drawn from one texture (set when
 * the screen's textures load) and tell what they do in a tooltip by the mouse.
 */
public class TextureCache extends BaseScreen {
    private static ResourceId texture;

    /** The screen's texture, which the buttons bind before they draw. */
    public static ResourceId getCurrent() {
        return texture;
    }

    /** The texture the buttons take their icons from: the screen's own. */
    public static ResourceId getDefaultLabel() {
        return texture;
    }

    /** Draws the text in a dark box (the colour of TooltipRenderer's) just right of and above the mouse. */
    public static void drawText(TextureCache screen, String text, int mouseX, int mouseY) {
        int width = ChatRenderer.getStringWidth(screen.fontRenderer, text);
        int x = mouseX + 12;
        int y = mouseY - 12;
        GuiDraw.drawRect(x - 3, y - 3, x + width + 3, y + 11, -536870912);
        screen.drawString(screen.fontRenderer, text, x, y, 0xFFFFFF);
    }
}
