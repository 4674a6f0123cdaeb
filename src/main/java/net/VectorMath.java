/*
 * Gives static entry points that forward each call unchanged to a Vec3 instance method or, for
 * arrays of LWJGL Vector3f vertices, to VectorMath2. No arithmetic happens here, so results and
 * any change to the inputs are those of the delegate. A null first argument to any Vec3 form
 * throws NullPointerException before Vec3 is reached.
 */
package net;

/**
 * Static wrappers around {@link Vec3} operations.
 */
public class VectorMath {

    private static int[] buffer;

    static {
        if (getBuffer() != null) {
            setBuffer(new int[4]);
        }
    }

    /**
     * No copy is made here; the returned vector is whatever Vec3.translate returns.
     */
    public static Vec3 translate(Vec3 vec, double x, double y, double z) {
        return vec.translate(x, y, z);
    }

    /**
     * The angle reaches Vec3 unchanged, so its unit is set there, not here.
     */
    public static Vec3 rotatePitch(Vec3 vec, float angle) {
        return vec.rotatePitch(angle);
    }

    public static Vec3 rotateYaw(Vec3 vec, float angle) {
        return vec.rotateYaw(angle);
    }

    /**
     * The factor is not clamped here; a factor of 1.5 reaches Vec3 as 1.5.
     */
    public static Vec3 lerp(Vec3 vec, Vec3 other, double factor) {
        return vec.lerp(other, factor);
    }

    public static Vec3 blend(Vec3 vec, Vec3 other, double factor) {
        return vec.blend(other, factor);
    }

    public static Vec3 addScaled(Vec3 vec, Vec3 other, double factor) {
        return vec.addScaled(other, factor);
    }

    /**
     * A zero-length vector is passed on as is; how it is normalized is decided by Vec3.
     */
    public static Vec3 normalized(Vec3 vec) {
        return vec.normalized();
    }

    public static double length(Vec3 vec) {
        return vec.length();
    }

    public static double lengthSquared(Vec3 vec) {
        return vec.lengthSquared();
    }

    public static double getX(Vec3 vec) {
        return vec.getX();
    }

    public static Vec3 offset(Vec3 vec, double x, double y, double z) {
        return vec.offset(x, y, z);
    }

    /**
     * scale and scaleBy each forward to the Vec3 method of the same name and do not call each
     * other.
     */
    public static Vec3 scale(Vec3 vec, float factor) {
        return vec.scale(factor);
    }

    public static Vec3 scaleBy(Vec3 vec, float factor) {
        return vec.scaleBy(factor);
    }

    public static double magnitude(Vec3 vec) {
        return vec.magnitude();
    }

    public static double distanceSquared(Vec3 vec, Vec3 other) {
        return vec.distanceSquared(other);
    }

    public static double distance(Vec3 vec, Vec3 other) {
        return vec.distance(other);
    }

    /**
     * The first argument is the receiver, so subtract(a, b) calls a.subtract(b) and swapping the
     * arguments changes the call.
     */
    public static Vec3 subtract(Vec3 vec, Vec3 other) {
        return vec.subtract(other);
    }

    public static Vec3 multiply(Vec3 vec, Vec3 other) {
        return vec.multiply(other);
    }

    public static Vec3 divide(Vec3 vec, Vec3 other) {
        return vec.divide(other);
    }

    public static void setBuffer(int[] buffer) {
        VectorMath.buffer = buffer;
    }

    public static int[] getBuffer() {
        return buffer;
    }

    /** The vertex-array forms the trail renderer uses; angles are in degrees (see VectorMath2). */
    public static float min(float value, float comparison) {
        return VectorMath2.minFloat(value, comparison);
    }

    /**
     * rotateX, rotateY and rotateZ map to the pitch, yaw and roll forms of VectorMath2
     * respectively.
     */
    public static org.lwjgl.util.vector.Vector3f[] rotateX(org.lwjgl.util.vector.Vector3f[] vertexes, float degrees) {
        return VectorMath2.rotateAllPitch(vertexes, degrees);
    }

    public static org.lwjgl.util.vector.Vector3f[] rotateY(org.lwjgl.util.vector.Vector3f[] vertexes, float degrees) {
        return VectorMath2.rotateAllYaw(vertexes, degrees);
    }

    public static org.lwjgl.util.vector.Vector3f[] rotateZ(org.lwjgl.util.vector.Vector3f[] vertexes, float degrees) {
        return VectorMath2.rotateAllRoll(vertexes, degrees);
    }

    /**
     * The whole array and the single offset go to VectorMath2.addAllVectors in one call.
     */
    public static org.lwjgl.util.vector.Vector3f[] translate(org.lwjgl.util.vector.Vector3f[] vertexes, org.lwjgl.util.vector.Vector3f offset) {
        return VectorMath2.addAllVectors(vertexes, offset);
    }
}
