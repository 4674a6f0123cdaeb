/*
 * Places a bush on the first dirt or grass found going down from the given position. The trunk
 * goes one block above the ground, with three leaf layers of shrinking squares around and above
 * it.
 */
package net;

import java.util.Random;

/**
 * A bush: one trunk block on soil with a low mound of leaves round it, narrowing upward over
 * three layers. Leaves go only where nothing solid stands.
 */
public class TreeFeature extends DecoratedFeature {
	private final BlockState2 trunk;
	private final BlockState2 leaves;

	public TreeFeature(BlockState2 trunk, BlockState2 leaves) {
		super(false);
		this.trunk = trunk;
		this.leaves = leaves;
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		// Walks down through replaceable blocks and stops on dirt or grass, on a block that can't
		// be replaced, or at y 0.
		while (pos.getY() > 0 && this.isReplaceable(world.getBlockState(pos).getBlock()) && world.getBlockState(pos).getBlock() != Blocks.DIRT && world.getBlockState(pos).getBlock() != Blocks.GRASS) {
			pos = pos.moveDownOne();
		}
		Block ground = world.getBlockState(pos).getBlock();
		// Any other block under the walk means no bush: false is returned and nothing is placed.
		if (ground != Blocks.DIRT && ground != Blocks.GRASS) {
			return false;
		}
		pos = pos.moveUpOne();
		this.setBlockWithFlags(world, pos, this.trunk);
		for (int layer = 0; layer <= 2; ++layer) {
			// Radius 2, 1, 0 gives squares of 5x5, 3x3 and a single block, at the trunk's height
			// and the two heights above it.
			int radius = 2 - layer;
			for (int dx = -radius; dx <= radius; ++dx) {
				for (int dz = -radius; dz <= radius; ++dz) {
					// The corners of the 5x5 and 3x3 squares are kept only on a coin flip. The
					// single block at radius 0 is never a corner.
					boolean corner = Math.abs(dx) == radius && Math.abs(dz) == radius && radius > 0;
					GridPosition leafPos = new GridPosition(pos.getX() + dx, pos.getY() + layer, pos.getZ() + dz);
					// A spot that holds an opaque cube keeps its block.
					if ((!corner || random.nextInt(2) == 0) && !world.getBlockState(leafPos).getBlock().isOpaqueCube()) {
						this.setBlockWithFlags(world, leafPos, this.leaves);
					}
				}
			}
		}
		return true;
	}
}
