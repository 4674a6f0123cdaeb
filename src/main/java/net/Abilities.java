package net;

/**
 * A box between the corners of two block positions.
 */
public class Abilities extends BoundingBox3 {
	public Abilities(BlockPos from, BlockPos to) {
		super(from.getX(), from.getY(), from.getZ(), to.getX(), to.getY(), to.getZ());
	}
}
