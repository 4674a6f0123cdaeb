package net;

import org.lwjgl.opengl.GL14;

/** Separate blend factors of core OpenGL 1.4. */
public class BlendBackend {
    public static void blendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(srcRGB, dstRGB, srcAlpha, dstAlpha); }
}
