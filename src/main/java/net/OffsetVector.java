/*
 * Pairs a base 3D vector with a two-component float offset. offset builds a new instance that
 * shares this base object and replaces only the offset, so changes to that Vec3 are seen through
 * both instances.
 */
package net;

public class OffsetVector {
    public Vec3 base;

    public float offsetX;

    public float offsetY;

    public OffsetVector(float x, float y, float z, float ox, float oy) {
        this(new Vec3(x, y, z), ox, oy);
    }

    public OffsetVector offset(float x, float y) {
        return new OffsetVector(this, x, y);
    }

    public OffsetVector(OffsetVector o, float ox, float oy) {
        base = o.base;
        offsetX = ox;
        offsetY = oy;
    }

    public OffsetVector(Vec3 vec, float ox, float oy) {
        this.base = vec;
        this.offsetX = ox;
        this.offsetY = oy;
    }
}
