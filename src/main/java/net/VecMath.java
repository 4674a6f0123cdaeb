package net;

/**
 * Vector sums and the points where a segment crosses a plane of constant x, y or z.
 */
public class VecMath {
	public static Vec3 addVector(Vec3 vec, double dx, double dy, double dz) { return vec.translate(dx, dy, dz); }
	public static double squareDistance(Vec3 a, Vec3 b) { return a.distanceSquared(b); }

	/**
	 * The point of the segment from start to end whose x is the given value, or null when the
	 * segment does not reach it (or runs parallel to it).
	 */
	public static Vec3 intermediateWithX(Vec3 start, Vec3 end, double x) {
		double dx = end.x - start.x;
		if (dx * dx < 1.0E-7D) {
			return null;
		}
		double t = (x - start.x) / dx;
		return t >= 0.0D && t <= 1.0D ? new Vec3(start.x + dx * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t) : null;
	}

	public static Vec3 intermediateWithY(Vec3 start, Vec3 end, double y) {
		double dy = end.y - start.y;
		if (dy * dy < 1.0E-7D) {
			return null;
		}
		double t = (y - start.y) / dy;
		return t >= 0.0D && t <= 1.0D ? new Vec3(start.x + (end.x - start.x) * t, start.y + dy * t, start.z + (end.z - start.z) * t) : null;
	}

	public static Vec3 intermediateWithZ(Vec3 start, Vec3 end, double z) {
		double dz = end.z - start.z;
		if (dz * dz < 1.0E-7D) {
			return null;
		}
		double t = (z - start.z) / dz;
		return t >= 0.0D && t <= 1.0D ? new Vec3(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + dz * t) : null;
	}
}
