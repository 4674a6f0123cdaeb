package net;

import org.lwjgl.opengl.GL11;

/**
 * The heads-up panels keep one size whatever the GUI scale: they are laid out in their own
 * coordinates, which are the screen's times the factor ScaledDisplay uses (2 at automatic scale,
 * 0.5 at small, 1.5 at large, 1 otherwise and on a drop-down panel screen).
 */
public class RenderSetup {
    private static float factor(GuiGraphics game) {
        ScaledDisplay display = new ScaledDisplay(game);
        return display.getWidth() == 0 ? 1.0F : (float) display.getWidthFor(game) / display.getWidth();
    }

    /**
     * Sets the screen's drawing to panel coordinates: the chat screen calls it before each panel
     * and again before a panel's frame, so each call starts from the screen's own coordinates.
     */
    public static void prepare(GuiGraphics game) {
        GL11.glLoadIdentity();
        setup(game);
    }

    /** Scales the drawing so that panel coordinates land on the screen (within the caller's matrix). */
    public static void setup(GuiGraphics game) {
        float scale = 1.0F / factor(game);
        GL11.glScalef(scale, scale, 1.0F);
    }

    /** The mouse position in panel coordinates. */
    public static int[] scaleMouse(GuiGraphics game, int mouseX, int mouseY) {
        float factor = factor(game);
        return new int[] { (int) (mouseX * factor), (int) (mouseY * factor) };
    }

    public static int[] scaledMouse(GuiGraphics game, int mouseX, int mouseY) {
        return scaleMouse(game, mouseX, mouseY);
    }
}
