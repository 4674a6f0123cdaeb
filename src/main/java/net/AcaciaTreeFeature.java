/*
 * Grows an acacia tree. It draws a trunk height, checks that the column and a widening clearance
 * around it are replaceable, and checks that the block below is grass or dirt before turning it
 * into dirt. The trunk can lean in one random horizontal direction near its top and ends in a flat
 * canopy. A second diagonal branch with a smaller canopy grows from the base column when a second
 * random direction differs from the first. If any check fails, it returns false before writing any
 * block.
 */
package net;

import java.util.Random;

public class AcaciaTreeFeature extends DecoratedFeature {
	private static final BlockState2 logState;
	private static final BlockState2 leavesState;

	public AcaciaTreeFeature(boolean notify) {
		super(notify);
	}

	@Override
	public boolean generate(World world, Random rng, GridPosition pos) {
		// Two small random draws plus 5; draws of 1 and 2 give a height of 8.
		int yOffset = RandomUtil.nextInt(rng, 3) + RandomUtil.nextInt(rng, 3) + 5;
		boolean canPlace = true;

		// The trunk plus one layer must fit: with height 8, a base at y 247 gives 256 and passes,
		// while 248 fails.
		if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + yOffset + 1 <= 256) {
			for (int y = BlockPosUtil.getY(pos); y <= BlockPosUtil.getY(pos) + 1 + yOffset; ++y) {
				int radius = 1;

				// The clearance radius is 0 at the base, 1 above it, and 2 for the top trunk layer
				// and the two layers over it.
				if (y == BlockPosUtil.getY(pos)) {
					radius = 0;
				}

				if (y >= BlockPosUtil.getY(pos) + 1 + yOffset - 2) {
					radius = 2;
				}

				MutableGridPosition checkPos = new MutableGridPosition();

				// The canPlace conditions stop the x and z loops at the first blocked spot; later
				// y layers then probe nothing.
				for (int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius && canPlace; ++x) {
					for (int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius && canPlace; ++z) {
						if (y >= 0 && y < 256) {
							if (!isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(checkPos, x, y, z))))) {
								canPlace = false;
							}
						} else {
							canPlace = false;
						}
					}
				}
			}

			if (!canPlace) {
				return false;
			}

			Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.moveDown(pos)));

			// This bound is strict: base 247 with height 8 passed the earlier check but fails
			// here, since 247 is not below 256 - 8 - 1.
			if ((block == Blocks.GRASS || block == Blocks.DIRT) && BlockPosUtil.getY(pos) < 256 - yOffset - 1) {
				placeSoil(world, BlockPosUtil.moveDown(pos));
				Direction growDirection = DirectionUtil.pickRandom(Direction2.HORIZONTAL, rng);
				// From level heightLimit on, the trunk steps once per level toward growDirection
				// until logLength runs out. Example: height 7 with draws 2 and 1 gives heightLimit
				// 4 and logLength 2, so levels 4 and 5 shift and the top ends two blocks out.
				int heightLimit = yOffset - RandomUtil.nextInt(rng, 4) - 1;
				int logLength = 3 - RandomUtil.nextInt(rng, 3);
				int posX = BlockPosUtil.getX(pos);
				int posZ = BlockPosUtil.getZ(pos);
				int placedY = 0;

				for (int yy = 0; yy < yOffset; ++yy) {
					int logY = BlockPosUtil.getY(pos) + yy;

					if (yy >= heightLimit && logLength > 0) {
						posX += DirectionHelper.getOffsetX(growDirection);
						posZ += DirectionHelper.getOffsetZ(growDirection);
						--logLength;
					}

					GridPosition checkPos = new GridPosition(posX, logY, posZ);
					BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, checkPos)));

					// Logs replace only air or leaves; placedY keeps the last level written and
					// becomes the canopy height.
					if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
						placeLog(world, checkPos);
						placedY = logY;
					}
				}

				GridPosition treeTop = new GridPosition(posX, placedY, posZ);

				// This is a 7x7 layer with its four corners cut, 45 blocks, followed by a 3x3
				// layer above and four single blocks two steps out.
				for (int xOff = -3; xOff <= 3; ++xOff) {
					for (int zOff = -3; zOff <= 3; ++zOff) {
						if (MathHelper2.absInt(xOff) != 3 || MathHelper2.absInt(zOff) != 3) {
							placeLeaves(world, BlockPosUtil.offset(treeTop, xOff, 0, zOff));
						}
					}
				}

				treeTop = BlockPosUtil.above(treeTop);

				for (int xOff = -1; xOff <= 1; ++xOff) {
					for (int zOff = -1; zOff <= 1; ++zOff) {
						placeLeaves(world, BlockPosUtil.offset(treeTop, xOff, 0, zOff));
					}
				}

				placeLeaves(world, BlockPosUtil.moveSouth(treeTop, 2));
				placeLeaves(world, BlockPosUtil.moveNorth(treeTop, 2));
				placeLeaves(world, BlockPosUtil.moveWest(treeTop, 2));
				placeLeaves(world, BlockPosUtil.moveEast(treeTop, 2));
				// The second branch starts again from the base column.
				posX = BlockPosUtil.getX(pos);
				posZ = BlockPosUtil.getZ(pos);
				Direction growDirection2 = DirectionUtil.pickRandom(Direction2.HORIZONTAL, rng);

				if (growDirection2 != growDirection) {
					// Example: heightLimit 4 with draws 1 and 2 gives a start level of 2 and a
					// length of 3.
					int heightLimit2 = heightLimit - RandomUtil.nextInt(rng, 2) - 1;
					int logLength2 = 1 + RandomUtil.nextInt(rng, 3);

					placedY = 0;

					// Each pass uses one unit of length and raises yy by one, so the branch climbs
					// one level and one block out per log. Levels below 1 use up length without
					// placing anything.
					for (int yy = heightLimit2; yy < yOffset && logLength2 > 0; --logLength2) {
						if (yy >= 1) {
							int yPos = BlockPosUtil.getY(pos) + yy;
							posX += DirectionHelper.getOffsetX(growDirection2);
							posZ += DirectionHelper.getOffsetZ(growDirection2);
							GridPosition logPos = new GridPosition(posX, yPos, posZ);
							BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, logPos)));

							if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
								placeLog(world, logPos);
								placedY = yPos;
							}
						}
						++yy;
					}

					// The smaller canopy, 5x5 without corners plus a 3x3 on top, appears only if
					// the branch placed a log.
					if (placedY > 0) {
						GridPosition logPos = new GridPosition(posX, placedY, posZ);

						for (int xOff = -2; xOff <= 2; ++xOff) {
							for (int zOff = -2; zOff <= 2; ++zOff) {
								if (MathHelper2.absInt(xOff) != 2 || MathHelper2.absInt(zOff) != 2) {
									placeLeaves(world, BlockPosUtil.offset(logPos, xOff, 0, zOff));
								}
							}
						}

						logPos = BlockPosUtil.above(logPos);

						for (int xOff = -1; xOff <= 1; ++xOff) {
							for (int zOff = -1; zOff <= 1; ++zOff) {
								placeLeaves(world, BlockPosUtil.offset(logPos, xOff, 0, zOff));
							}
						}
					}
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private void placeLog(World world, GridPosition pos) {
		setBlockWithFlags(world, pos, logState);
	}

	/**
	 * Leaves overwrite only air or existing leaves, so canopies never replace logs.
	 */
	private void placeLeaves(World world, GridPosition pos) {
		BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)));

		if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
			setBlockWithFlags(world, pos, leavesState);
		}
	}

	static {
		// Shared states: Blocks.LOG2 with tree type ACACIA, and Blocks.LEAVES2 with variant ACACIA
		// and CHECK_DECAY false.
		logState = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.LOG2), AcaciaDarkOakLeavesBlock.TREE_TYPE, TreeType.ACACIA);
		leavesState = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES2), NewLeaves.VARIANT, TreeType.ACACIA), LeavesBlock2.CHECK_DECAY, Boolean.FALSE);
	}
}
