/*
 * Generates a dark oak tree with a 2x2 trunk that may lean up to two blocks in one random
 * horizontal direction. generate checks for grass or dirt below and then calls checkSpace; only
 * after both pass does it convert the 2x2 soil and write anything. The trunk is laid layer by
 * layer, then the canopy is built round the shifted top, followed by random side branches.
 * placeLeafBlock writes leafState, a LOG2 state, for trunk and branch columns, and placeTrunkBlock
 * writes trunkState, a LEAVES2 state, for every canopy block.
 */
package net;

import java.util.Random;

public class DarkOakTreeFeature extends DecoratedFeature {
	private static final BlockState2 leafState = BlockStateUtil3.withProperty(ItemHelper3.getDefaultState(Blocks.LOG2),
			AcaciaDarkOakLeavesBlock.TREE_TYPE, TreeType.DARK_OAK);
	/**
	 * This LEAVES2 state has CHECK_DECAY set to false.
	 */
	private static final BlockState2 trunkState = BlockStateUtil3
			.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES2), NewLeaves.VARIANT, TreeType.DARK_OAK),
					LeavesBlock2.CHECK_DECAY, Boolean.valueOf(false));

	public DarkOakTreeFeature(boolean flag) {
		super(flag);
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		int i = RandomUtil.nextInt(random, 3) + RandomUtil.nextInt(random, 2) + 6;
		int j = BlockPosUtil.getX(pos);
		int k = BlockPosUtil.getY(pos);
		int l = BlockPosUtil.getZ(pos);
		if (k >= 1 && k + i + 1 < 256) {
			GridPosition pos1 = BlockPosUtil.below(pos);
			Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos1));
			if (block != Blocks.GRASS && block != Blocks.DIRT) {
				return false;
			} else if (!checkSpace(world, pos, i)) {
				return false;
			} else {
				placeSoil(world, pos1);
				placeSoil(world, BlockPosUtil.south(pos1));
				placeSoil(world, BlockPosUtil.east(pos1));
				placeSoil(world, BlockPosUtil.south(BlockPosUtil.east(pos1)));
				// The lean: i1 is the layer from which the trunk starts shifting and j1 caps the
				// number of shifts; each shift moves k1 and l1 by the offsets StackUtil2 returns
				// for enumfacing.
				net.Direction enumfacing = WeightedDelegates.pickRandom(Direction2.HORIZONTAL, random);
				int i1 = i - RandomUtil.nextInt(random, 4);
				int j1 = 2 - RandomUtil.nextInt(random, 3);
				int k1 = j;
				int l1 = l;
				// i2 is the top trunk layer; all canopy work is centred on it and on the final k1,
				// l1.
				int i2 = k + i - 1;
				for (int j2 = 0; j2 < i; ++j2) {
					// Example: i = 8, i1 = 6, j1 = 2 shifts at layers 6 and 7, so the top sits two
					// blocks from the base.
					if (j2 >= i1 && j1 > 0) {
						k1 += StackUtil2.getCount(enumfacing);
						l1 += StackUtil2.getMaxDamage(enumfacing);
						--j1;
					}
					GridPosition blockpos2 = new GridPosition(k1, k + j2, l1);
					BlockMaterial material2 = ItemHelper3
							.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos2)));
					// A layer is placed only when its centre block is air or
					// leaves. Each block is then also subject to the replaceable check.
					if (material2 == BlockMaterial.AIR || material2 == BlockMaterial.LEAVES) {
						placeLeafBlock(world, blockpos2);
						placeLeafBlock(world, BlockPosUtil.south(blockpos2));
						placeLeafBlock(world, BlockPosUtil.east(blockpos2));
						placeLeafBlock(world, BlockPosUtil.east(BlockPosUtil.south(blockpos2)));
					}
				}
				// Mirrored quadrants: k1 + k2 and 1 + k1 - k2 for k2 in -2..0 cover k1 - 2 to k1 +
				// 3, a 6x6 square round the 2x2 top. Layer i2 - 1 gets the full square; the
				// continue trims three cells at each corner from layer i2 + 1.
				for (int k2 = -2; k2 <= 0; ++k2) {
					for (int l2 = -2; l2 <= 0; ++l2) {
						int i3 = -1;
						placeTrunkBlock(world, k1 + k2, i2 + i3, l1 + l2);
						placeTrunkBlock(world, 1 + k1 - k2, i2 + i3, l1 + l2);
						placeTrunkBlock(world, k1 + k2, i2 + i3, 1 + l1 - l2);
						placeTrunkBlock(world, 1 + k1 - k2, i2 + i3, 1 + l1 - l2);
						if ((k2 <= -2 && l2 <= -1) || (k2 == -1 && l2 == -2)) {
							continue;
						}
						i3 = 1;
						placeTrunkBlock(world, k1 + k2, i2 + i3, l1 + l2);
						placeTrunkBlock(world, 1 + k1 - k2, i2 + i3, l1 + l2);
						placeTrunkBlock(world, k1 + k2, i2 + i3, 1 + l1 - l2);
						placeTrunkBlock(world, 1 + k1 - k2, i2 + i3, 1 + l1 - l2);
					}
				}
				// Optional 2x2 cap two layers above the top.
				if (RandomUtil.nextBoolean(random)) {
					placeTrunkBlock(world, k1, i2 + 2, l1);
					placeTrunkBlock(world, k1 + 1, i2 + 2, l1);
					placeTrunkBlock(world, k1 + 1, i2 + 2, l1 + 1);
					placeTrunkBlock(world, k1, i2 + 2, l1 + 1);
				}
				// Layer i2 spans offsets -3 to 4 and skips every cell whose offsets both have
				// magnitude 3 or more, such as (-3, -3) or (3, 4).
				for (int i4 = -3; i4 <= 4; ++i4) {
					for (int l4 = -3; l4 <= 4; ++l4) {
						if ((i4 != -3 || l4 != -3) && (i4 != -3 || l4 != 4) && (i4 != 4 || l4 != -3)
								&& (i4 != 4 || l4 != 4) && (MathHelper2.absInt(i4) < 3 || MathHelper2.absInt(l4) < 3)) {
							placeTrunkBlock(world, k1 + i4, i2, l1 + l4);
						}
					}
				}
				// Branch ring: each cell of the 4x4 round the trunk, minus the inner 2x2, is
				// skipped unless the draw is 0. A branch hangs j5 log blocks down from i2 - 1 at
				// the unshifted base x and z, then adds a 3x3 leaf layer at i2 and a 5x5 layer
				// without corners at i2 - 1 round the shifted position.
				for (int j4 = -1; j4 <= 2; ++j4) {
					for (int i5 = -1; i5 <= 2; ++i5) {
						if ((j4 >= 0 && j4 <= 1 && i5 >= 0 && i5 <= 1) || RandomUtil.nextInt(random, 3) > 0) {
							continue;
						}
						int j5 = RandomUtil.nextInt(random, 3) + 2;
						for (int j3 = 0; j3 < j5; ++j3) {
							placeLeafBlock(world, new GridPosition(j + j4, i2 - j3 - 1, l + i5));
						}
						for (int k5 = -1; k5 <= 1; ++k5) {
							for (int j6 = -1; j6 <= 1; ++j6) {
								placeTrunkBlock(world, k1 + j4 + k5, i2, l1 + i5 + j6);
							}
						}
						for (int l5 = -2; l5 <= 2; ++l5) {
							for (int k6 = -2; k6 <= 2; ++k6) {
								if (MathHelper2.absInt(l5) == 2 && MathHelper2.absInt(k6) == 2) {
									continue;
								}
								placeTrunkBlock(world, k1 + j4 + l5, i2 - 1, l1 + i5 + k6);
							}
						}
					}
				}
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Clearance covers layers 0 to height + 1: layer 0 only the trunk column, middle layers 3x3,
	 * the top three layers 5x5; it returns false at the first non-replaceable block.
	 */
	private boolean checkSpace(World world, GridPosition pos, int height) {
		int i = BlockPosUtil.getX(pos);
		int j = BlockPosUtil.getY(pos);
		int k = BlockPosUtil.getZ(pos);
		MutableGridPosition blockpos$mutableblockpos = new MutableGridPosition();
		for (int l = 0; l <= height + 1; ++l) {
			int i1 = 1;
			if (l == 0) {
				i1 = 0;
			}
			if (l >= height - 1) {
				i1 = 2;
			}
			for (int j1 = -i1; j1 <= i1; ++j1) {
				for (int k1 = -i1; k1 <= i1; ++k1) {
					if (!isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world,
							ChunkUtil.getChunkAt(blockpos$mutableblockpos, i + j1, j + l, k + k1))))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private void placeLeafBlock(World world, GridPosition pos) {
		// Only replaceable blocks are overwritten, so a solid block already in place leaves a gap
		// in a trunk or branch column.
		if (isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)))) {
			setBlockWithFlags(world, pos, leafState);
		}
	}

	private void placeTrunkBlock(World world, int x, int y, int z) {
		GridPosition blockpos = new GridPosition(x, y, z);
		BlockMaterial material = ItemHelper3
				.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos)));
		// Writes only into air.
		if (material == BlockMaterial.AIR) {
			setBlockWithFlags(world, blockpos, trunkState);
		}
	}
}
