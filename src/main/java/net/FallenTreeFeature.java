/*
 * Grows a large 2x2 tree once the base class's place accepts the position. A three-layer crown is
 * set at the top, then angled side branches with leaf clusters go down to half height, and the 2x2
 * trunk with random vines on its outer faces is written last. Branch logs are written without a
 * replaceability check, while trunk blocks go only where isReplaceable allows.
 */
package net;

import java.util.Random;

public class FallenTreeFeature extends AbstractTreeFeature {

	public FallenTreeFeature(boolean notify, int minHeight, int extraRandomHeight, BlockState2 trunkBlockID, BlockState2 leavesBlockID) {
		super(notify, minHeight, extraRandomHeight, trunkBlockID, leavesBlockID);
	}

	@Override
	public boolean generate(World world, Random rng, GridPosition pos) {
		int height = getRandomHeight(rng);

		// If place rejects the height, this method writes nothing itself.
		if (!place(world, rng, pos, height)) {
			return false;
		}

		GridPosition canPlacePos = BlockPosUtil.moveUp(pos, height);
		byte maxRadius = 2;
		canPlaceTree(world, canPlacePos, maxRadius);

		// Example: base 64, height 20 and a draw of 1 put the first branch at 81. Further branches
		// step down by 2 plus a draw while they stay above 74.
		for (int y = BlockPosUtil.getY(pos) + height - 2 - RandomUtil.nextInt(rng, 4); y > BlockPosUtil.getY(pos) + height / 2; y -= 2 + RandomUtil.nextInt(rng, 4)) {
			float angle = RandomUtil.nextFloat(rng) * (float) Math.PI * 2.0F;
			int x = BlockPosUtil.getX(pos) + (int) (0.5F + MathHelper3.sin(angle) * 4.0F);
			int k = BlockPosUtil.getZ(pos) + (int) (0.5F + MathHelper3.cos(angle) * 4.0F);

			int j;

			// Five logs run outward along the angle and rise one level every two steps: y-3, y-3,
			// y-2, y-2, y-1. For angle 0 (sin 0, cos 1) the last log sits 1 out on x and 5 on z,
			// from (int) 1.5 and (int) 5.5.
			for (j = 0; j < 5; ++j) {
				x = BlockPosUtil.getX(pos) + (int) (1.5F + MathHelper3.sin(angle) * (float) j);
				k = BlockPosUtil.getZ(pos) + (int) (1.5F + MathHelper3.cos(angle) * (float) j);
				GridPosition logPos = new GridPosition(x, y - 3 + j / 2, k);
				setBlockWithFlags(world, logPos, trunkBlock);
			}

			// The leaf cluster uses the last log's x and z and spans 1 or 2 levels below y plus y
			// itself. Its radius is 1 at y and grows by one for each level down.
			j = 1 + RandomUtil.nextInt(rng, 2);

			for (int leafY = y - j; leafY <= y; ++leafY) {
				int depth = leafY - y;
				placeCircle(world, new GridPosition(x, leafY, k), 1 - depth);
			}
		}

		// The three neighbour columns stop one level below the base column.
		for (int level = 0; level < height; ++level) {
			GridPosition trunkPos = BlockPosUtil.moveUp(pos, level);

			if (isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, trunkPos)))) {
				setBlockWithFlags(world, trunkPos, trunkBlock);

				// Vines go on the two outer faces of each column, never on the bottom level.
				if (level > 0) {
					placeDecoration(world, rng, BlockPosUtil.moveWest(trunkPos), GlassPane.WEST);
					placeDecoration(world, rng, BlockPosUtil.moveNorth(trunkPos), GlassPane.NORTH);
				}
			}

			if (level < height - 1) {
				GridPosition eastPos = BlockPosUtil.moveEast(trunkPos);

				if (isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, eastPos)))) {
					setBlockWithFlags(world, eastPos, trunkBlock);

					if (level > 0) {
						placeDecoration(world, rng, BlockPosUtil.moveEast(eastPos), GlassPane.EAST);
						placeDecoration(world, rng, BlockPosUtil.moveNorth(eastPos), GlassPane.NORTH);
					}
				}

				GridPosition southEastPos = BlockPosUtil.moveEast(BlockPosUtil.moveSouth(trunkPos));

				if (isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, southEastPos)))) {
					setBlockWithFlags(world, southEastPos, trunkBlock);

					if (level > 0) {
						placeDecoration(world, rng, BlockPosUtil.moveEast(southEastPos), GlassPane.EAST);
						placeDecoration(world, rng, BlockPosUtil.moveSouth(southEastPos), GlassPane.SOUTH);
					}
				}

				GridPosition southPos = BlockPosUtil.moveSouth(trunkPos);

				if (isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, southPos)))) {
					setBlockWithFlags(world, southPos, trunkBlock);

					if (level > 0) {
						placeDecoration(world, rng, BlockPosUtil.moveWest(southPos), GlassPane.WEST);
						placeDecoration(world, rng, BlockPosUtil.moveSouth(southPos), GlassPane.SOUTH);
					}
				}
			}
		}

		return true;
	}

	private void placeDecoration(World world, Random random, GridPosition pos, Property2 decoration) {
		// A vine is placed when the draw is non-zero and isSolidAt reports true, with the given
		// side property set to true.
		if (RandomUtil.nextInt(random, 3) > 0 && WorldFacade.isSolidAt(world, pos)) {
			setBlockWithFlags(world, pos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.VINE), decoration, Boolean.TRUE));
		}
	}

	private void canPlaceTree(World world, GridPosition pos, int leavesRadius) {
		// With maxRadius 2, the layers at pos-2, pos-1 and pos get radii 5, 4 and 3, so the crown
		// narrows upward.
		for (int y = -2; y <= 0; ++y) {
			placeLeaves(world, BlockPosUtil.moveUp(pos, y), leavesRadius + 1 - y);
		}
	}
}
