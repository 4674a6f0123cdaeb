package net;

import org.lwjgl.opengl.ARBVertexShader;

/** Attribute lookup through the ARB vertex-shader extension. */
public class AttribLocationBackend {
    public static int getAttribLocation(int program, CharSequence name) { return ARBVertexShader.glGetAttribLocationARB(program, name); }
}
