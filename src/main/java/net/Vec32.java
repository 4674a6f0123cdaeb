package net;

/**
 * An immutable double vector the path search steps along. floor snaps it to the corner of its
 * block; toVec3 hands it over to the game's own vector.
 */
public class Vec32 {
	private static String tag;
	private final double x;
	private final double y;
	private final double z;

	public Vec32(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static String getTag() {
		return tag;
	}

	public static void setTag(String value) {
		tag = value;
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

	public Vec32 add(Vec32 other) {
		return new Vec32(this.x + other.x, this.y + other.y, this.z + other.z);
	}

	public Vec32 offset(double dx, double dy, double dz) {
		return new Vec32(this.x + dx, this.y + dy, this.z + dz);
	}

	public Vec32 floor() {
		return new Vec32(Math.floor(this.x), Math.floor(this.y), Math.floor(this.z));
	}

	public double distanceSquared(Vec32 other) {
		double dx = this.x - other.x;
		double dy = this.y - other.y;
		double dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 toVec3() {
		return new Vec3(this.x, this.y, this.z);
	}
}
