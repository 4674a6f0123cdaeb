package net;

/**
 * A box of whole blocks, bounds included, that a structure piece builds inside.
 */
public class BoundingBox2 {
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int maxY;
	public int maxZ;

	public BoundingBox2(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/**
	 * The box spanned by two corners given in any order.
	 */
	public static BoundingBox2 between(int x1, int y1, int z1, int x2, int y2, int z2) {
		return new BoundingBox2(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
	}

	/**
	 * A box width x height x depth placed at (x, y, z) plus the offsets, turned to face the given
	 * side: width runs across the facing, depth along it.
	 */
	public static BoundingBox2 oriented(int x, int y, int z, int offX, int offY, int offZ, int width, int height, int depth, Direction facing) {
		switch (facing) {
			case NORTH:
				return new BoundingBox2(x + offX, y + offY, z - depth + 1 + offZ, x + width - 1 + offX, y + height - 1 + offY, z + offZ);
			case WEST:
				return new BoundingBox2(x - depth + 1 + offZ, y + offY, z + offX, x + offZ, y + height - 1 + offY, z + width - 1 + offX);
			case EAST:
				return new BoundingBox2(x + offZ, y + offY, z + offX, x + depth - 1 + offZ, y + height - 1 + offY, z + width - 1 + offX);
			default:
				return new BoundingBox2(x + offX, y + offY, z + offZ, x + width - 1 + offX, y + height - 1 + offY, z + depth - 1 + offZ);
		}
	}

	public void offset(int dx, int dy, int dz) {
		this.minX += dx;
		this.minY += dy;
		this.minZ += dz;
		this.maxX += dx;
		this.maxY += dy;
		this.maxZ += dz;
	}

	public boolean intersectsWith(BoundingBox2 other) {
		return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ && this.minZ <= other.maxZ && this.maxY >= other.minY && this.minY <= other.maxY;
	}

	public boolean intersectsWith(int minX, int minZ, int maxX, int maxZ) {
		return this.maxX >= minX && this.minX <= maxX && this.maxZ >= minZ && this.minZ <= maxZ;
	}

	public boolean isVecInside(GridPosition pos) {
		return pos.getX() >= this.minX && pos.getX() <= this.maxX && pos.getZ() >= this.minZ && pos.getZ() <= this.maxZ && pos.getY() >= this.minY && pos.getY() <= this.maxY;
	}

	@Override
	public String toString() {
		return "(" + this.minX + ", " + this.minY + ", " + this.minZ + "; " + this.maxX + ", " + this.maxY + ", " + this.maxZ + ")";
	}
}
