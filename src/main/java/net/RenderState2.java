package net;

/** The texture bound last through the texture manager (see SourceTexture.bind), and the lighting switch. */
public class RenderState2 {
    public static ResourceId current;

    public static void disableLighting() {
        GlStateManager.disableLighting();
    }

    public static void enableLighting() {
        GlStateManager.enableLighting();
    }
}
