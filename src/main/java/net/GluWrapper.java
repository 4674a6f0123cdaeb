/*
 * Maps a point from object space to window coordinates with GLU.gluProject, from the given
 * matrices and viewport. The window x, y and depth go into result, and the return value is GLU's
 * success flag.
 */
package net;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.util.glu.GLU;

public class GluWrapper {
    public static boolean project(float x, float y, float z, FloatBuffer modelview, FloatBuffer projection, IntBuffer viewport, FloatBuffer result) {
        return GLU.gluProject(x, y, z, modelview, projection, viewport, result);
    }
}
