package net;

import java.util.Random;

/**
 * Places its one block at a free spot: the liquid springs of the overworld generator (the flag
 * tells the lava spring from the water spring) and the end's pillar. How far a pillar rises or a
 * spring must be enclosed is not given in this repository.
 */
public class PillarFeature extends Feature {
	private final Block block;

	public PillarFeature(Block block) {
		this(block, false);
	}

	public PillarFeature(Block block, boolean lava) {
		this.block = block;
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.AIR) {
			return false;
		}
		this.setBlockWithFlags(world, pos, BlockStateFactory.getDefaultState(this.block));
		return true;
	}
}
