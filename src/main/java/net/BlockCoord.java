package net;

/**
 * A block position as the tracer and the chunk populator build it.
 */
public class BlockCoord extends BlockPos {
	public BlockCoord(int x, int y, int z) {
		super(x, y, z);
	}
}
