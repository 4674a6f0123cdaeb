package net;

/**
 * Three int coordinates: the base of the grid positions and the unit steps of the directions.
 * The double constructor floors each coordinate.
 */
public class BlockOffset {
	private final int x;
	private final int y;
	private final int z;

	public BlockOffset(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockOffset(double x, double y, double z) {
		this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getZ() {
		return this.z;
	}

	/** The coordinates under the names the normal and offset helpers (VectorOps) use. */
	public int count() {
		return this.getX();
	}

	public int level() {
		return this.getY();
	}

	public int index() {
		return this.getZ();
	}

	public BlockOffset merge(BlockOffset other) {
		return this.crossProduct(other);
	}

	public BlockOffset crossProduct(BlockOffset other) {
		return new BlockOffset(this.getY() * other.getZ() - this.getZ() * other.getY(), this.getZ() * other.getX() - this.getX() * other.getZ(), this.getX() * other.getY() - this.getY() * other.getX());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BlockOffset)) {
			return false;
		}
		BlockOffset offset = (BlockOffset)other;
		return this.getX() == offset.getX() && this.getY() == offset.getY() && this.getZ() == offset.getZ();
	}

	@Override
	public int hashCode() {
		return (this.getY() + this.getZ() * 31) * 31 + this.getX();
	}
}
