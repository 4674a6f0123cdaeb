package net;

/**
 * An axis-aligned box in double precision. The constructor sorts each pair of corners, so they may
 * be given in either order; every operation returns a new box.
 */
public class BoundingBox3 {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public BoundingBox3(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public static BoundingBox3 create(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new BoundingBox3(x1, y1, z1, x2, y2, z2);
	}

	/**
	 * Grows the box by the given amounts on both sides of each axis, as expand does (BreedGoal,
	 * AlertAlliesGoal and ChaseTargetGoal2 widen a search box with it; ItemBoat shrinks with -0.1).
	 */
	public BoundingBox3 offset(double dx, double dy, double dz) {
		return this.expand(dx, dy, dz);
	}

	/**
	 * Grows the box by the given amounts on both sides of each axis.
	 */
	public BoundingBox3 expand(double dx, double dy, double dz) {
		return new BoundingBox3(this.minX - dx, this.minY - dy, this.minZ - dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
	}

	/**
	 * Moves the box by the given amounts (MoveToGoal2 steps a box toward its target with it).
	 */
	public BoundingBox3 contract(double dx, double dy, double dz) {
		return new BoundingBox3(this.minX + dx, this.minY + dy, this.minZ + dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
	}

	/**
	 * Stretches the box toward the sign of each amount: a negative amount moves the min side, a
	 * positive one the max side.
	 */
	public BoundingBox3 shrink(double dx, double dy, double dz) {
		return new BoundingBox3(dx < 0.0D ? this.minX + dx : this.minX, dy < 0.0D ? this.minY + dy : this.minY, dz < 0.0D ? this.minZ + dz : this.minZ,
				dx > 0.0D ? this.maxX + dx : this.maxX, dy > 0.0D ? this.maxY + dy : this.maxY, dz > 0.0D ? this.maxZ + dz : this.maxZ);
	}

	public BoundingBox3 union(BoundingBox3 other) {
		return new BoundingBox3(Math.min(this.minX, other.minX), Math.min(this.minY, other.minY), Math.min(this.minZ, other.minZ),
				Math.max(this.maxX, other.maxX), Math.max(this.maxY, other.maxY), Math.max(this.maxZ, other.maxZ));
	}

	/**
	 * Overlap with open bounds: boxes that only touch do not intersect.
	 */
	public boolean intersects(BoundingBox3 other) {
		return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY && other.maxZ > this.minZ && other.minZ < this.maxZ;
	}

	public boolean contains(Vec3 point) {
		return point.x > this.minX && point.x < this.maxX && point.y > this.minY && point.y < this.maxY && point.z > this.minZ && point.z < this.maxZ;
	}

	/**
	 * The mean edge length.
	 */
	public double getSize() {
		return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0D;
	}

	public boolean isEmpty() {
		return this.minX >= this.maxX || this.minY >= this.maxY || this.minZ >= this.maxZ;
	}

	/**
	 * How far other may move along x by the given amount before it hits this box; the amount
	 * itself when the boxes do not overlap on the other two axes.
	 */
	public double calculateXOffset(BoundingBox3 other, double offset) {
		if (other.maxY > this.minY && other.minY < this.maxY && other.maxZ > this.minZ && other.minZ < this.maxZ) {
			if (offset > 0.0D && other.maxX <= this.minX) {
				offset = Math.min(offset, this.minX - other.maxX);
			} else if (offset < 0.0D && other.minX >= this.maxX) {
				offset = Math.max(offset, this.maxX - other.minX);
			}
		}
		return offset;
	}

	public double calculateYOffset(BoundingBox3 other, double offset) {
		if (other.maxX > this.minX && other.minX < this.maxX && other.maxZ > this.minZ && other.minZ < this.maxZ) {
			if (offset > 0.0D && other.maxY <= this.minY) {
				offset = Math.min(offset, this.minY - other.maxY);
			} else if (offset < 0.0D && other.minY >= this.maxY) {
				offset = Math.max(offset, this.maxY - other.minY);
			}
		}
		return offset;
	}

	public double calculateZOffset(BoundingBox3 other, double offset) {
		if (other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY) {
			if (offset > 0.0D && other.maxZ <= this.minZ) {
				offset = Math.min(offset, this.minZ - other.maxZ);
			} else if (offset < 0.0D && other.minZ >= this.maxZ) {
				offset = Math.max(offset, this.maxZ - other.minZ);
			}
		}
		return offset;
	}

	/**
	 * The first point where the segment from start to end enters the box, with the face it enters
	 * through; null when it misses.
	 */
	public RayTraceResult rayTrace(Vec3 start, Vec3 end) {
		Vec3 best = null;
		Direction side = null;
		double[] planes = {this.minX, this.maxX, this.minY, this.maxY, this.minZ, this.maxZ};
		Direction[] faces = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
		for (int i = 0; i < 6; ++i) {
			Vec3 hit = intercept(start, end, i / 2, planes[i]);
			if (hit != null && this.isOnFace(hit, i / 2) && (best == null || start.distanceSquared(hit) < start.distanceSquared(best))) {
				best = hit;
				side = faces[i];
			}
		}
		return best == null ? null : new RayTraceResult(best, side);
	}

	private static Vec3 intercept(Vec3 start, Vec3 end, int axis, double plane) {
		double from = axis == 0 ? start.x : axis == 1 ? start.y : start.z;
		double delta = (axis == 0 ? end.x : axis == 1 ? end.y : end.z) - from;
		if (delta * delta < 1.0E-7D) {
			return null;
		}
		double fraction = (plane - from) / delta;
		return fraction >= 0.0D && fraction <= 1.0D ? start.lerp(end, fraction) : null;
	}

	private boolean isOnFace(Vec3 point, int axis) {
		boolean inX = point.x >= this.minX && point.x <= this.maxX;
		boolean inY = point.y >= this.minY && point.y <= this.maxY;
		boolean inZ = point.z >= this.minZ && point.z <= this.maxZ;
		return axis == 0 ? inY && inZ : axis == 1 ? inX && inZ : inX && inY;
	}

	@Override
	public String toString() {
		return "box[" + this.minX + ", " + this.minY + ", " + this.minZ + " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
