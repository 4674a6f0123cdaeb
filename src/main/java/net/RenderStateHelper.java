package net;

/** Render state switches of the screens. */
public class RenderStateHelper {
    public static void enableRescale() { GlStateManager.enableRescaleNormal(); }

    public static void disableRescale() { GlStateManager.disableRescaleNormal(); }

    /** Readies the fixed pipeline for the flat, textured quads of a screen background. */
    public static void prepare() {
        GlStateManager.disableLighting();
        GlStateManager.enableTexture2D();
    }
}
