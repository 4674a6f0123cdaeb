/*
 * Builds a clay mass on sand. It walks down while WorldFacade.isLocked holds and requires sand
 * there. It then stacks shrinking layers of clay both up and down from a raised centre, and
 * finally drives downward clay columns below that centre. Clay only replaces air, grass, sand and
 * gravel, and the columns may also run through existing clay.
 */
package net;

import java.util.Random;

public class SeaPatchFeature extends Feature {

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        // The walk stops at y 2 at the lowest, so the sand test never looks below y 2.
        while (WorldFacade.isLocked(world, pos) && BlockPosUtil.getY(pos) > 2) {
            pos = BlockPosUtil.below(pos);
        }

        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.SAND) {
            return false;
        } else {
            // The centre is raised by a random amount. When radius is above 1 and the draw bounded
            // by 60 is 0, it is lifted by a further 10 plus a draw.
            pos = BlockPosUtil.moveUp(pos, RandomUtil.nextInt(random, 4));
            // loops is the number of layers and radius the starting half-width. For example, loops
            // 8 gives radius 2 plus the second draw.
            int loops = RandomUtil.nextInt(random, 4) + 7;
            int radius = loops / 4 + RandomUtil.nextInt(random, 2);

            if (radius > 1 && RandomUtil.nextInt(random, 60) == 0) {
                pos = BlockPosUtil.moveUp(pos, 10 + RandomUtil.nextInt(random, 30));
            }

            for (int z = 0; z < loops; ++z) {
                // Half-width shrinks linearly with z, which is used as the vertical offset. With
                // radius 2 and loops 8, layer 4 has radiusMax 1.0 and xLoop 1.
                float radiusMax = (1.0F - (float) z / (float) loops) * (float) radius;
                int xLoop = MathHelper3.floor(radiusMax);

                for (int x = -xLoop; x <= xLoop; ++x) {
                    float distX = (float) MathHelper3.floor(x) - 0.25F;

                    for (int y = -xLoop; y <= xLoop; ++y) {
                        float distY = (float) MathHelper3.floor(y) - 0.25F;

                        // A cell is kept if it is the centre or lies within the circle measured
                        // from a point shifted 0.25 toward the low side. Cells on the square's rim
                        // are kept only when the random float is at most 0.75.
                        if ((x == 0 && y == 0 || distX * distX + distY * distY <= radiusMax * radiusMax) && (x != -xLoop && x != xLoop && y != -xLoop && y != xLoop || RandomUtil.nextFloat(random) <= 0.75F)) {
                            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, x, z, y)));

                            if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR || block == Blocks.GRASS_BLOCK || block == Blocks.SAND || block == Blocks.GRAVEL) {
                                this.setBlockWithFlags(world, BlockPosUtil.offset(pos, x, z, y), ItemHelper3.getHeldStack(Blocks.CLAY));
                            }

                            // Layers above 0 are mirrored below the centre, but only while the
                            // half-width exceeds 1.
                            if (z != 0 && xLoop > 1) {
                                block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, x, -z, y)));

                                if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR || block == Blocks.GRASS_BLOCK || block == Blocks.SAND || block == Blocks.GRAVEL) {
                                    this.setBlockWithFlags(world, BlockPosUtil.offset(pos, x, -z, y), ItemHelper3.getHeldStack(Blocks.CLAY));
                                }
                            }
                        }
                    }
                }
            }

            // loops is reused as radius - 1 clamped to 0..1. A radius of 1 or less therefore gives
            // a single column, and larger radii give a 3 by 3 set of columns.
            loops = radius - 1;

            if (loops < 0) {
                loops = 0;
            } else if (loops > 1) {
                loops = 1;
            }

            for (int i = -loops; i <= loops; ++i) {
                for (int e = -loops; e <= loops; ++e) {
                    int amount = -1;

                    // Each column starts one block under the centre.
                    GridPosition pos1 = BlockPosUtil.offset(pos, i, amount, e);

                    int f = 50;

                    // f counts the blocks written before a gap. The centre and edge columns start
                    // at 50; the four diagonal columns start at a small random count.
                    if (MathHelper2.absInt(i) == 1 && MathHelper2.absInt(e) == 1) {
                        f = RandomUtil.nextInt(random, 5);
                    }

                    // A column stops at y 50 or at the first block that is not air, grass, sand,
                    // gravel or clay. Each time f runs out, the column skips down by a random
                    // step, leaving those blocks unwritten, and f is redrawn.
                    while (BlockPosUtil.getY(pos1) > 50) {
                        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos1));

                        if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR || block == Blocks.GRASS_BLOCK || block == Blocks.SAND || block == Blocks.GRAVEL || block == Blocks.CLAY) {
                            this.setBlockWithFlags(world, pos1, ItemHelper3.getHeldStack(Blocks.CLAY));
                            pos1 = BlockPosUtil.below(pos1);

                            --f;

                            if (f <= 0) {
                                pos1 = BlockPosUtil.moveDown(pos1, RandomUtil.nextInt(random, 5) + 1);
                                f = RandomUtil.nextInt(random, 5);
                            }
                        } else {
                            break;
                        }
                    }
                }
            }

            return true;
        }
    }

}
