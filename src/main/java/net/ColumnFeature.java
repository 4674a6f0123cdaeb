package net;

import java.util.Random;

public class ColumnFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		// 64 tries within ±7 in x and z and ±3 in y. A WALL_MOUNT is placed only on SOIL_A, with a
		// random horizontal facing.
		for (int i = 0; i < 64; ++i) {
			GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
			if (WorldFacade.isLocked(world, target) && BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(target))) == Blocks.SOIL_A && ItemHelper3.canHarvest(Blocks.WALL_MOUNT, world, target)) {
				WorldFacade.tryPlace(world, target, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.WALL_MOUNT), DirectionProperty.FACING, WeightedDelegates.pickRandom(Direction2.HORIZONTAL, random)), 2);
			}
		}

		return true;
	}
}
