/*
 * Drops to the first block below pos that is neither air nor leaves, then makes four random tries
 * to place cactus near it. A try succeeds only where WorldFacade.isLocked holds and
 * ItemUseHelper.canPlace allows cactus. The method returns true even if no cactus was placed.
 */
package net;

import java.util.Random;

public class ScatterFeature extends Feature {

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {

        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos));

        // Walks down through air and leaves, stopping at y 0, so the
        // attempts centre on the first other block.
        while ((ItemHelper3.getMaterial(block) == BlockMaterial.AIR || ItemHelper3.getMaterial(block) == BlockMaterial.LEAVES) && BlockPosUtil.getY(pos) > 0) {
            pos = BlockPosUtil.below(pos);

            block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos));
        }

        for (int i = 0; i < 4; i++) {

            // Each offset is the difference of two draws, so small offsets come up more often than
            // large ones; the vertical spread uses the smaller bound of 4.
            GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));

            if (WorldFacade.isLocked(world, target) && ItemUseHelper.canPlace(Blocks.CACTUS, world, target, ItemUseHelper.getItemFor(Blocks.CACTUS))) {
                WorldFacade.tryPlace(world, target, ItemUseHelper.getItemFor(Blocks.CACTUS), 2);
            }
        }

        return true;
    }

}
