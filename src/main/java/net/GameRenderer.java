package net;

import org.lwjgl.opengl.GL11;

/**
 * The client's renderer of the game view, as far as the repo has it: the partial tick of the frame
 * being drawn, the overlay effect laid over the view (none is made yet), and the switch to the
 * flat projection the HUD and the screens are drawn in.
 */
public class GameRenderer {
    private final GuiGraphics client;
    public float partialTicks;
    public Object overlayElement;
    /** The textures of the maps. */
    public final MapItemRenderer mapItemRenderer;

    public GameRenderer(GuiGraphics client) {
        this.client = client;
        this.mapItemRenderer = new MapItemRenderer();
    }

    /** A projection of the scaled window, top left at 0, 0, as the client draws its screens in. */
    public void setupOverlayRendering() {
        ScaledDisplay scaled = new ScaledDisplay(this.client);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, scaled.getWidth(), scaled.getHeight(), 0.0D, -1000.0D, 1000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }
}
