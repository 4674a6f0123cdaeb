package net;

public class RenderStateUtil {
    /** Text is drawn as textured quads: 2D texturing goes on. */
    public static void prepare() { GlStateManager.enableTexture2D(); }
    /** The colour picker is drawn with the context's texturing on, as text is. */
    public static void apply(RenderContext context) { prepare(); }
}
