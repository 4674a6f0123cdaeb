package net;

public class RenderStateUtil {
    /** Text is drawn as textured quads: 2D texturing goes on. */
    public static void prepare() { GlStateManager.enableTexture2D(); }
}
