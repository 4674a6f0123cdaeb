package net;

/**
 * A grid position as the packet and block-item code hands it around. getDepth, getHeight and
 * getCount are x, y and z in the order the packets write them; the height is narrowed to a short.
 */
public class BlockPos extends GridPosition {
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(BlockOffset offset) {
		super(offset);
	}

	public BlockPos(Entity4 entity) {
		super(entity);
	}

	public BlockPos(Particle particle) {
		super(particle);
	}

	public int getDepth() {
		return this.getX();
	}

	public short getHeight() {
		return (short)this.getY();
	}

	public int getCount() {
		return this.getZ();
	}

	/**
	 * The neighbouring position on the given side; TOP and BOTTOM are up and down.
	 */
	public BlockPos withOwner(Direction4 side) {
		String name = side.name();
		Direction direction = "TOP".equals(name) ? Direction.UP : "BOTTOM".equals(name) ? Direction.DOWN : Direction.fromName(name);
		return new BlockPos(this.move(direction));
	}

	public boolean equals(BlockPos other) {
		return other != null && this.getX() == other.getX() && this.getY() == other.getY() && this.getZ() == other.getZ();
	}
}
