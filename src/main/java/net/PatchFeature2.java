/*
 * Scatters a patch of the configured plant: generate first walks down past air and leaves, then
 * makes 128 random tries around where it stopped, placing the block wherever both isLocked and
 * canPlace accept the target.
 */
package net;

import java.util.Random;

public class PatchFeature2 extends Feature {
	private final BlockState2 block;

	public PatchFeature2(IdSource source) {
		this.block = BlockStateUtil3.withProperty(BlockPlacement.defaultState(Blocks.PLANT_A), TallGrass.VARIANT, source);
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		Block found;
		// Walks down through air and leaves. Unlike the treasure search,
		// this may reach y 0.
		for (; (ItemHelper3.getMaterial(found = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) == BlockMaterial.AIR || ItemHelper3.getMaterial(found) == BlockMaterial.LEAVES) && BlockPosUtil.getY(pos) > 0; pos = BlockPosUtil.below(pos)) {
			;
		}

		// Each axis offset is the difference of two uniform draws, so x and z fall in -7..7 and y
		// in -3..3, clustered near zero; failed tries are skipped.
		for (int i = 0; i < 128; ++i) {
			GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
			if (WorldFacade.isLocked(world, target) && BlockPlacement.canPlace(Blocks.PLANT_A, world, target, this.block)) {
				WorldFacade.tryPlace(world, target, this.block, 2);
			}
		}

		// Success is reported even if no try placed anything.
		return true;
	}
}
