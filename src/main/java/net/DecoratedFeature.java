/*
 * Base for tree features. isReplaceable names the blocks a generator may grow through: air and
 * leaves by material, plus grass, dirt, both log types, saplings and vines. placeSoil sets a
 * position to dirt. decorate does nothing here.
 */
package net;

import java.util.Random;

public abstract class DecoratedFeature extends Feature {
	public DecoratedFeature(boolean notify) {
		super(notify);
	}

	protected boolean isReplaceable(Block block) {
		BlockMaterial material = ItemHelper3.getMaterial(block);
		return material == BlockMaterial.AIR || material == BlockMaterial.LEAVES || block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.LOG || block == Blocks.LOG2 || block == Blocks.SAPLING || block == Blocks.VINE;
	}

	public void decorate(World world, Random random, GridPosition pos) {
	}

	protected void placeSoil(World world, GridPosition pos) {		
		// Existing dirt is left alone, so no write happens for it.
		if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.DIRT) {
			setBlockWithFlags(world, pos, ItemHelper3.getHeldStack(Blocks.DIRT));
		}
	}
}
