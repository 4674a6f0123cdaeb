/*
 * Makes 64 tries at random spots near pos, planting Blocks.PLANT wherever ItemHelper3.canHarvest
 * allows it and the block below is dirt. Each offset is the difference of two draws, bounded by 8
 * horizontally and 4 vertically. It always returns true.
 */
package net;

import java.util.Random;

public class PatchFeature extends Feature {

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        for (int i = 0; i < 64; i++) {

            GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));

            if (ItemHelper3.canHarvest(Blocks.PLANT, world, target) && BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(target))) == Blocks.DIRT) {
                WorldFacade.tryPlace(world, target, ItemHelper3.getHeldStack(Blocks.PLANT), 2);
            }

        }

        return true;
    }

}
