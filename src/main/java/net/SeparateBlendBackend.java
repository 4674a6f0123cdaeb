package net;

import org.lwjgl.opengl.EXTBlendFuncSeparate;

/** Separate blend factors through the EXT extension. */
public class SeparateBlendBackend {
    public static void blendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) { EXTBlendFuncSeparate.glBlendFuncSeparateEXT(srcRGB, dstRGB, srcAlpha, dstAlpha); }
}
