/*
 * Climbs from pos to just below y 128, hanging a PANE state on each isLocked cell where some
 * horizontal direction passes canSurvive. At any other cell, the column jumps up to three blocks
 * sideways before rising.
 */
package net;

import java.util.Random;

public class VineColumnFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		while (BlockPosUtil.getY(pos) < 128) {
			if (WorldFacade.isLocked(world, pos)) {
				for (Direction direction : WeightedDelegates.getEntries(Direction2.HORIZONTAL)) {
					if (ItemHelper3.canSurvive(Blocks.PANE, world, pos, direction)) {
						// Only the side opposite the chosen direction is set true; NORTH, for
						// example, sets SOUTH. The first direction that passes wins.
						WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.PANE), GlassPane.SOUTH, BooleanConverter.toValue(direction == Direction.NORTH)), GlassPane.WEST, BooleanConverter.toValue(direction == Direction.EAST)), GlassPane.NORTH, BooleanConverter.toValue(direction == Direction.SOUTH)), GlassPane.EAST, BooleanConverter.toValue(direction == Direction.WEST)), 2);
						break;
					}
				}
			} else {
				pos = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), 0, RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4));
			}

			pos = BlockPosUtil.above(pos);
		}

		return true;
	}
}
