package net;

import org.lwjgl.opengl.GL20;

/** Switches the shader program in use; 0 goes back to the fixed pipeline. */
public class GlFlushUtil {
    public static void flush(int program) { GL20.glUseProgram(program); }
}
