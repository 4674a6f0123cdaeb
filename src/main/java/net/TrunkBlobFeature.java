/*
 * Drops to a spot just above SOIL_A, SOIL_B or SOIL_C, then places up to three overlapping rough
 * spheres of one block, drifting sideways and down between them. It returns false when the descent
 * reaches y 3 without finding such ground.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class TrunkBlobFeature extends Feature {
	private final Block block;
	private final int radius;

	public TrunkBlobFeature(Block block, int radius) {
		super(false);
		this.block = block;
		this.radius = radius;
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		for (; BlockPosUtil.getY(pos) > 3; pos = BlockPosUtil.below(pos)) {
			// The descent stops only when the cell below fails isLocked and is one of the three
			// soils.
			if (!WorldFacade.isLocked(world, BlockPosUtil.below(pos))) {
				Block found = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(pos)));
				if (found == Blocks.SOIL_A || found == Blocks.SOIL_B || found == Blocks.SOIL_C) {
					break;
				}
			}
		}

		if (BlockPosUtil.getY(pos) <= 3) {
			return false;
		} else {
			int currentRadius = this.radius;

			// currentRadius never changes, so a negative radius places nothing yet still returns
			// true.
			for (int attempt = 0; currentRadius >= 0 && attempt < 3; ++attempt) {
				int rx = currentRadius + RandomUtil.nextInt(random, 2);
				int ry = currentRadius + RandomUtil.nextInt(random, 2);
				int rz = currentRadius + RandomUtil.nextInt(random, 2);
				// The limit is about the mean radius plus 0.5; rx 2, ry 3 and rz 2 give 7 × 0.333
				// + 0.5 ≈ 2.83.
				float limit = (float) (rx + ry + rz) * 0.333F + 0.5F;
				Iterator iterator = BlockPosIterable.iterate(BlockPosUtil.box(BlockPosUtil.offset(pos, -rx, -ry, -rz), BlockPosUtil.offset(pos, rx, ry, rz)));

				while (IteratorHelper.hasNext(iterator)) {
					GridPosition p = (GridPosition) IteratorHelper.next(iterator);
					if ((double) BlockPosUtil.distanceSq(p, pos) <= (double) (limit * limit)) {
						WorldFacade.tryPlace(world, p, ItemHelper3.getHeldStack(this.block), 4);
					}
				}

				// nextInt(2 + 2r) minus (r+1) shifts x and z by -(r+1)..r, for example -3..2 at
				// radius 2, while y drops by 0 or 1.
				pos = BlockPosUtil.offset(pos, -(currentRadius + 1) + RandomUtil.nextInt(random, 2 + currentRadius * 2), 0 - RandomUtil.nextInt(random, 2), -(currentRadius + 1) + RandomUtil.nextInt(random, 2 + currentRadius * 2));
			}

			return true;
		}
	}
}
