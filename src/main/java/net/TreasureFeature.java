/*
 * Places one chest near the ground below the start position, with supports beside it. generate
 * walks down past air and leaves, then makes up to four random tries around the block above where
 * it stopped. The first spot that isLocked accepts and that has a solid block beneath gets the
 * chest. It gets loot when its record is a Door, and a SUPPORT block on each side that passes the
 * same test.
 */
package net;

import java.util.List;
import java.util.Random;

public class TreasureFeature extends Feature {
	private final List<LootEntry> lootTables;
	private final int lootCount;

	public TreasureFeature(List<LootEntry> lootTables, int lootCount) {
		this.lootTables = lootTables;
		this.lootCount = lootCount;
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		// Walks down while the block's cursor material is air or leaves, stopping
		// at y 1.
		Block found;
		for (; (ItemHelper3.getMaterial(found = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) == BlockMaterial.AIR
				|| ItemHelper3.getMaterial(found) == BlockMaterial.LEAVES
		) && BlockPosUtil.getY(pos) > 1; pos = BlockPosUtil.below(pos)) {
			;
		}

		// The walk stops at y 1, so this fails only when the start was already below 1, e.g. at y
		// 0, which skips placement and returns false.
		if (BlockPosUtil.getY(pos) >= 1) {
			GridPosition top = BlockPosUtil.above(pos);

			for (int i = 0; i < 4; ++i) {
				// Offsets span -3..3 on x and z and -2..2 on y, clustered around the block above
				// the stopping point.
				GridPosition candidate = BlockPosUtil.offset(top, RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 3) - RandomUtil.nextInt(random, 3), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4));
				if (WorldFacade.isLocked(world, candidate) && WorldFacade.isSolid(world, BlockPosUtil.below(candidate))) {
					WorldFacade.tryPlace(world, candidate, BlockStates2.defaultState(Blocks.CHEST), 2);
					BlockEntity entity = WorldFacade.getRecord(world, candidate);
					// If the record is not a Door, no loot is added, but supports are still placed
					// and true is returned.
					if (entity instanceof Door) {
						RandomSelectionUtils.addRandomEntity(random, this.lootTables, (Door) entity, this.lootCount);
					}

					GridPosition north = BlockPosUtil.north(candidate);
					GridPosition east = BlockPosUtil.east(candidate);
					GridPosition south = BlockPosUtil.south(candidate);
					GridPosition west = BlockPosUtil.west(candidate);
					// Each of the four neighbours is tested on its own, so any subset of them may
					// get a support.
					if (WorldFacade.isLocked(world, east) && WorldFacade.isSolid(world, BlockPosUtil.below(east))) {
						WorldFacade.tryPlace(world, east, ItemHelper3.getHeldStack(Blocks.SUPPORT), 2);
					}

					if (WorldFacade.isLocked(world, north) && WorldFacade.isSolid(world, BlockPosUtil.below(north))) {
						WorldFacade.tryPlace(world, north, ItemHelper3.getHeldStack(Blocks.SUPPORT), 2);
					}

					if (WorldFacade.isLocked(world, south) && WorldFacade.isSolid(world, BlockPosUtil.below(south))) {
						WorldFacade.tryPlace(world, south, ItemHelper3.getHeldStack(Blocks.SUPPORT), 2);
					}

					if (WorldFacade.isLocked(world, west) && WorldFacade.isSolid(world, BlockPosUtil.below(west))) {
						WorldFacade.tryPlace(world, west, ItemHelper3.getHeldStack(Blocks.SUPPORT), 2);
					}

					// Returning on the first chest limits each call to at most one.
					return true;
				}
			}
		}

		// Reached when the start was below y 1 or all four candidates failed.
		return false;
	}
}
