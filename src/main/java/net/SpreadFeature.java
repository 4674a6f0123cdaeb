/*
 * Grows a chorus-plant cluster hanging downward. It requires WorldFacade.isLocked at pos and end
 * stone directly above, then places a chorus plant at pos. It then makes 1500 random tries at or
 * below pos, each filling an air cell that touches exactly one chorus plant.
 */
package net;

import java.util.Random;

public class SpreadFeature extends Feature {

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        if (!WorldFacade.isLocked(world, pos)) {
            return false;
        } else if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.above(pos))) != Blocks.END_STONE) {
            return false;
        } else {
            WorldFacade.tryPlace(world, pos, ItemHelper3.getHeldStack(Blocks.CHORUS_PLANT), 2);

            // Plants placed earlier in the loop count as neighbours for later tries, so the
            // cluster can keep extending outward from pos.
            for(int i = 0; i < 1500; i++) {
                // Sideways offsets are differences of two draws; the vertical offset is a negated
                // draw, so tries sit at the level of pos or lower.
                GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), -RandomUtil.nextInt(random, 12), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
                if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, target))) == BlockMaterial.AIR) {
                    int count = 0;

                    Direction[] directions = Direction.values();
                    int length = directions.length;

                    for(int index = 0; index < length; ++index) {
                        Direction enumfacing = directions[index];

                        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(target, enumfacing))) == Blocks.CHORUS_PLANT) {
                            ++count;
                        }

                        // Counting stops at 2 because any count above 1 already rules the cell
                        // out.
                        if (count > 1) {
                            break;
                        }
                    }

                    // only grow where exactly one neighbour is already part of the plant
                    if (count == 1) {
                        WorldFacade.tryPlace(world, target, ItemHelper3.getHeldStack(Blocks.CHORUS_PLANT), 2);
                    }
                }
            }

            return true;
        }
    }

}
