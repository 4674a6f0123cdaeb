/*
 * Makes ten attempts to put the SMALL_PLANT state at random cells within ±7 horizontally and ±3
 * vertically of pos, and each attempt needs both isLocked and canHarvest to pass. It returns true
 * even when nothing is placed.
 */
package net;

import java.util.Random;

public class ReplaceFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		for (int i = 0; i < 10; ++i) {
			int x = BlockPosUtil.getX(pos) + RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8);
			int y = BlockPosUtil.getY(pos) + RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4);
			int z = BlockPosUtil.getZ(pos) + RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8);
			if (WorldFacade.isLocked(world, new GridPosition(x, y, z)) && ItemHelper3.canHarvest(Blocks.SMALL_PLANT, world, new GridPosition(x, y, z))) {
				WorldFacade.tryPlace(world, new GridPosition(x, y, z), ItemHelper3.getHeldStack(Blocks.SMALL_PLANT), 2);
			}
		}

		return true;
	}
}
