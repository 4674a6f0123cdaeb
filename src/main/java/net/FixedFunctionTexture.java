/*
 * Each call goes straight to the LWJGL GL13 binding and needs a current OpenGL context on the
 * calling thread.
 */
package net;

import org.lwjgl.opengl.GL13;

/** The texture-unit calls of core OpenGL 1.3. */
public class FixedFunctionTexture {
    public static void activeTexture(int texture) { GL13.glActiveTexture(texture); }
    public static void clientActiveTexture(int texture) { GL13.glClientActiveTexture(texture); }
    public static void multiTexCoord2f(int target, float s, float t) { GL13.glMultiTexCoord2f(target, s, t); }
}
