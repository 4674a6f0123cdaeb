/*
 * Makes ten tries to stack cactus blocks on isLocked cells near pos.
 */
package net;

import java.util.Random;

public class ScatterFeature2 extends Feature {
	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		for (int i = 0; i < 10; ++i) {
			GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
			if (WorldFacade.isLocked(world, target)) {
				// Column height is 1 to 3 and skewed low: an inner draw of 0 forces 1, and only an
				// inner 2 can reach 3.
				int count = 1 + RandomUtil.nextInt(random, RandomUtil.nextInt(random, 3) + 1);

				for (int j = 0; j < count; ++j) {
					// The dispatch check is made at target for every layer, while layer j goes j
					// blocks above it.
					if (ActionHelper.dispatch(Blocks.cactus, world, target)) {
						WorldFacade.tryPlace(world, BlockPosUtil.offsetUp(target, j), ActionHelper.getInventory(Blocks.cactus), 2);
					}
				}
			}
		}

		return true;
	}
}
