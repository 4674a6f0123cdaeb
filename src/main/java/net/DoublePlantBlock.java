package net;

/**
 * A plant two blocks tall.
 */
public class DoublePlantBlock extends BushBlock {
	public DoublePlantBlock() {
	}

	/** Its top half stays on its bottom half (placeAt); the bottom half needs the ground. */
	@Override
	public boolean canBlockStay(World world, GridPosition pos, BlockState2 state) {
		return world.getBlockState(BlockPosUtil.down(pos)).getBlock() == this || super.canBlockStay(world, pos, state);
	}

	/**
	 * Places the plant at pos and its top half above it. The block has no variant property yet, so
	 * the kind asked for is not kept.
	 */
	public void placeAt(World world, GridPosition pos, FeatureConfig kind, int flags) {
		world.setBlockState(pos, this.getDefaultState(), flags);
		world.setBlockState(BlockPosUtil.up(pos), this.getDefaultState(), flags);
	}
}
