/*
 * Static forwarders onto Entity5: copy, add, scale and normalize return what the matching method
 * of the vector returns, length gives its length, and getX and getZ read its x and z fields
 * directly; there is no y accessor.
 */
package net;

/**
 * Static forwarders to Entity5's vector operations (in place, returning the vector).
 */
public class VectorMath3 {
    public static Entity5 copy(Entity5 vector) { return vector.copy(); }
    public static Entity5 add(Entity5 vector, Entity5 other) { return vector.add(other); }
    public static Entity5 scale(Entity5 vector, double factor) { return vector.scale(factor); }
    public static Entity5 normalize(Entity5 vector) { return vector.normalize(); }
    public static double length(Entity5 vector) { return vector.length(); }
    public static double getX(Entity5 vector) { return vector.x; }
    public static double getZ(Entity5 vector) { return vector.z; }
}
