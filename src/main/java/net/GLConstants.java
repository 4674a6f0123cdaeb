package net;

import org.lwjgl.opengl.GL11;

/** The texture coordinates a texture generation mode is set for. */
public class GLConstants {
    public static final int S = GL11.GL_S;
    public static final int T = GL11.GL_T;
    public static final int R = GL11.GL_R;
    public static final int Q = GL11.GL_Q;
}
