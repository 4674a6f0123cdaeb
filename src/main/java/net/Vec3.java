package net;

/**
 * An immutable point or direction in double precision. xCoord, yCoord and zCoord hold the same
 * values as x, y and z; every operation returns a new vector.
 */
public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);
	public final double x;
	public final double y;
	public final double z;
	public final double xCoord;
	public final double yCoord;
	public final double zCoord;

	public Vec3(double x, double y, double z) {
		this.x = this.xCoord = x == -0.0D ? 0.0D : x;
		this.y = this.yCoord = y == -0.0D ? 0.0D : y;
		this.z = this.zCoord = z == -0.0D ? 0.0D : z;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public Vec3 setX(double x) {
		return new Vec3(x, this.y, this.z);
	}

	public Vec3 setY(double y) {
		return new Vec3(this.x, y, this.z);
	}

	public Vec3 setZ(double z) {
		return new Vec3(this.x, this.y, z);
	}

	public Vec3 translate(double dx, double dy, double dz) {
		return new Vec3(this.x + dx, this.y + dy, this.z + dz);
	}

	/** This point less (dx, dy, dz): RandomPosFinder.findTowards takes the way from the mob to its target so. */
	public Vec3 offset(double dx, double dy, double dz) {
		return this.translate(-dx, -dy, -dz);
	}

	public Vec3 subtract(Vec3 other) {
		return new Vec3(this.x - other.x, this.y - other.y, this.z - other.z);
	}

	/** The way from this point to other: TexturedQuad2 takes the two edges of a face from its second corner so. */
	public Vec3 multiply(Vec3 other) {
		return other.subtract(this);
	}

	/** The cross product this x other: TexturedQuad2 takes the face normal of its two edges so. */
	public Vec3 divide(Vec3 other) {
		return new Vec3(this.y * other.z - this.z * other.y, this.z * other.x - this.x * other.z, this.x * other.y - this.y * other.x);
	}

	public Vec3 scale(float factor) {
		return new Vec3(this.x * factor, this.y * factor, this.z * factor);
	}

	public Vec3 scaleBy(float factor) {
		return this.scale(factor);
	}

	/**
	 * this + other * factor.
	 */
	public Vec3 addScaled(Vec3 other, double factor) {
		return new Vec3(this.x + other.x * factor, this.y + other.y * factor, this.z + other.z * factor);
	}

	/**
	 * The point the given fraction of the way from this to other.
	 */
	public Vec3 lerp(Vec3 other, double factor) {
		return new Vec3(this.x + (other.x - this.x) * factor, this.y + (other.y - this.y) * factor, this.z + (other.z - this.z) * factor);
	}

	public Vec3 blend(Vec3 other, double factor) {
		return this.lerp(other, factor);
	}

	/**
	 * This vector turned by the angle (radians) about the x axis.
	 */
	public Vec3 rotatePitch(float angle) {
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return new Vec3(this.x, this.y * cos + this.z * sin, this.z * cos - this.y * sin);
	}

	/**
	 * This vector turned by the angle (radians) about the y axis.
	 */
	public Vec3 rotateYaw(float angle) {
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return new Vec3(this.x * cos + this.z * sin, this.y, this.z * cos - this.x * sin);
	}

	public double dot(Vec3 other) {
		return this.x * other.x + this.y * other.y + this.z * other.z;
	}

	public double lengthSquared() {
		return this.dot(this);
	}

	public double length() {
		return Math.sqrt(this.lengthSquared());
	}

	public double magnitude() {
		return this.length();
	}

	/**
	 * A vector shorter than 1.0E-4 comes back as the zero vector.
	 */
	public Vec3 normalized() {
		double length = this.length();
		return length < 1.0E-4D ? ZERO : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public double distanceSquared(Vec3 other) {
		return this.subtract(other).lengthSquared();
	}

	public double distance(Vec3 other) {
		return Math.sqrt(this.distanceSquared(other));
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Vec3)) {
			return false;
		}
		Vec3 vec = (Vec3)other;
		return Double.compare(vec.x, this.x) == 0 && Double.compare(vec.y, this.y) == 0 && Double.compare(vec.z, this.z) == 0;
	}

	@Override
	public int hashCode() {
		long bits = Double.doubleToLongBits(this.x);
		int hash = (int)(bits ^ bits >>> 32);
		bits = Double.doubleToLongBits(this.y);
		hash = 31 * hash + (int)(bits ^ bits >>> 32);
		bits = Double.doubleToLongBits(this.z);
		return 31 * hash + (int)(bits ^ bits >>> 32);
	}

	@Override
	public String toString() {
		return "(" + this.x + ", " + this.y + ", " + this.z + ")";
	}
}
