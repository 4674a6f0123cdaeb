package net;

import org.lwjgl.util.vector.Vector3f;

/** Bounds for the animation values. */
public class GlTransform {
    /** Each axis of the progress vector capped at limit. */
    public static Vector3f clamp(Vector3f vector, float limit) {
        vector.x = Math.min(vector.x, limit);
        vector.y = Math.min(vector.y, limit);
        vector.z = Math.min(vector.z, limit);
        return vector;
    }

    /** The value, but not below floor. */
    public static float clamp(float value, float floor) { return Math.max(value, floor); }
    public static float max(float a, float b) { return Math.max(a, b); }
    public static float min(float a, float b) { return Math.min(a, b); }
}
