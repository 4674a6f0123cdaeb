package net;

/**
 * A point or direction in space with double coordinates that the vector operations (VectorMath3)
 * change in place: add, scale and normalize change this vector and return it.
 */
public class Entity5 {
    private static int[] cache;
    public double x;
    public double y;
    public double z;

    public Entity5(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static int[] createCache() {
        return cache;
    }

    public Entity5 copy() {
        return new Entity5(this.x, this.y, this.z);
    }

    public Entity5 add(Entity5 other) {
        this.x += other.x;
        this.y += other.y;
        this.z += other.z;
        return this;
    }

    public Entity5 scale(double factor) {
        this.x *= factor;
        this.y *= factor;
        this.z *= factor;
        return this;
    }

    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    /** Scales to length 1; a zero vector stays as it is. */
    public Entity5 normalize() {
        double length = this.length();
        return length == 0.0D ? this : this.scale(1.0D / length);
    }
}
