/*
 * Static forwarders to Vec32 methods, each returning the target's result unchanged, plus a static
 * String field that the static initializer makes non-null.
 */
package net;

public class VectorUtil {

    public static Vec32 floor(Vec32 v2) {
        return v2.floor();
    }

    public static Vec32 offset(Vec32 v2, double d, double d2, double d3) {
        return v2.offset(d, d2, d3);
    }

    public static double getZ(Vec32 v2) {
        return v2.getZ();
    }

    /**
     * Returns whatever Vec32.toVec3 produces; no rounding or conversion is done here.
     */
    public static Vec3 toBlockPos(Vec32 v2) {
        return v2.toVec3();
    }

    public static double getX(Vec32 v2) {
        return v2.getX();
    }

    public static double getY(Vec32 v2) {
        return v2.getY();
    }

    public static Vec32 add(Vec32 v2, Vec32 v3) {
        return v2.add(v3);
    }

    public static double distanceSquared(Vec32 v2, Vec32 v3) {
        return v2.distanceSquared(v3);
    }

    private static String cachedValue;

    public static void setCachedValue(String value) {
        cachedValue = value;
    }

    public static String getCachedValue() {
        return cachedValue;
    }

    static {
        // Runs once when the class initializes and gives cachedValue a non-null starting value. A
        // later setCachedValue(null) is not undone.
        String cached = VectorUtil.getCachedValue();
        if (cached == null) {
            VectorUtil.setCachedValue("");
        }
    }
}
