/*
 * Grows a huge mushroom at a position. It first picks the cap block if none was fixed and rolls a
 * height. It then scans the stem column and the space around the future cap for anything but air
 * or leaves, and requires grass, dirt or mycelium beneath. Only after those checks does it write
 * the cap layers, choosing a shape value for each cell, and then a stem of maxY blocks rising from
 * pos. Neither write replaces a block for which ItemHelper3.isEnabled reports true.
 */
package net;

import java.util.Random;

/**
 * A huge mushroom made of the given block. With no block given, red or brown is picked on
 * each generate call.
 */
public class BigMushroomFeature extends Feature {

    //Blocul ciuperci
    private Block block;

    // Set once a colour has been picked because no block was given.
    private boolean randomBlock;

    /**
     * Fixes the cap block for every call and passes true to the Feature constructor, unlike the
     * no-argument form.
     */
    public BigMushroomFeature(Block block) {
        super(true);
        this.block = block;
    }

    /**
     * Leaves block null, so the first generate call picks a colour and sets randomBlock.
     */
    public BigMushroomFeature() {
        super(false);
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        if (this.block == null || this.randomBlock) {

            // With no block given, a new colour is picked on every call on this instance.
            this.randomBlock = true;
            this.block = RandomUtil.nextBoolean(random) ? Blocks.RED_MUSHROOM_BLOCK : Blocks.BROWN_MUSHROOM_BLOCK;

        }

        // Stem height; the cap's top layer sits at y + maxY. For example, a draw of 2 gives maxY 6
        // and a cap top at y + 6.
        int maxY = RandomUtil.nextInt(random, 3) + 4;
        boolean canGenerate = true;

        // Rejects positions at y 0 or below and any whose check range, up to y + maxY + 1, would
        // reach 256.
        if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + maxY + 1 < 256) {
            int slice;
            int smallY;
            int smallX;

            // Clearance check: the radius is 0 for y..y+3 and 3 above that, up to y + maxY + 1. A
            // block that is neither air nor leaves aborts.
            for (slice = BlockPosUtil.getY(pos); slice <= BlockPosUtil.getY(pos) + 1 + maxY; ++slice) {
                int maxXZ = 3;

                if (slice <= BlockPosUtil.getY(pos) + 3) {
                    maxXZ = 0;
                }

                // One mutable position per slice is passed to ChunkUtil.getChunkAt for every
                // lookup; smallY serves here as the z coordinate.
                MutableGridPosition mpos = new MutableGridPosition();

                // Once canGenerate turns false the x and z loops stop, but the slice loop still
                // runs to the top with empty inner loops.
                for (int x = BlockPosUtil.getX(pos) - maxXZ; x <= BlockPosUtil.getX(pos) + maxXZ && canGenerate; ++x) {
                    for (smallY = BlockPosUtil.getZ(pos) - maxXZ; smallY <= BlockPosUtil.getZ(pos) + maxXZ && canGenerate; ++smallY) {
                        if (slice >= 0 && slice < 256) {
                            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(mpos, x, slice, smallY)));

                            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR && ItemHelper3.getMaterial(block) != BlockMaterial.LEAVES) {
                                canGenerate = false;
                            }
                        } else {
                            canGenerate = false;
                        }
                    }
                }
            }

            if (!canGenerate) {
                return false;
            } else {
                // Soil is the block directly under pos.
                Block soilBlock = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(pos)));

                if (soilBlock != Blocks.GRASS_BLOCK && soilBlock != Blocks.DIRT && soilBlock != Blocks.MYCELIUM) {
                    return false;
                } else {
                    // First cap layer: red caps start at the top layer y + maxY, so they are one
                    // layer thick; brown caps start three lower, giving four layers.
                    slice = BlockPosUtil.getY(pos) + maxY;

                    if (this.block == Blocks.BROWN_MUSHROOM_BLOCK) {
                        slice = BlockPosUtil.getY(pos) + maxY - 3;
                    }

                    for (int step = slice; step <= BlockPosUtil.getY(pos) + maxY; ++step) {
                        // Cap half-width is 1 on the top layer and 2 on layers below it; red caps
                        // always use 3. For example, a brown cap with maxY 6 spans y+3..y+5 at
                        // half-width 2 and y+6 at half-width 1.
                        smallY = 1;

                        if (step < BlockPosUtil.getY(pos) + maxY) {
                            ++smallY;
                        }

                        if (this.block == Blocks.RED_MUSHROOM_BLOCK) {
                            smallY = 3;
                        }

                        smallX = BlockPosUtil.getX(pos) - smallY;
                        int maxX = BlockPosUtil.getX(pos) + smallY;
                        int small = BlockPosUtil.getZ(pos) - smallY;
                        int max = BlockPosUtil.getZ(pos) + smallY;

                        for (int j1 = smallX; j1 <= maxX; ++j1) {
                            for (int denominator = small; denominator <= max; ++denominator) {
                                int kgv;

                                // kgv places the column in a 3 by 3 grid: 5 is the middle, the low
                                // and high x edges subtract or add 1, and the low and high z edges
                                // subtract or add 3. For example, the low-x, low-z corner gives 5
                                // - 1 - 3 = 1 and the high-x, high-z corner gives 9.
                                kgv = 5;

                                if (j1 == smallX) {
                                    kgv -= 1;
                                } else if (j1 == maxX) {
                                    kgv += 1;
                                }

                                if (denominator == small) {
                                    kgv -= 3;
                                } else if (denominator == max) {
                                    kgv += 3;
                                }

                                // MushroomCapLookup turns that grid index into the shape value
                                // stored on the placed block.
                                SearchMode mode = MushroomCapLookup.lookup(kgv);

                                // On red caps and on lower brown layers, the four corner columns
                                // are dropped, and the two cells beside each dropped corner take
                                // that corner's shape. For example, with half-width 3, both (x -
                                // 2, z - 3) and (x - 3, z - 2) become NORTH_WEST.
                                if (this.block == Blocks.RED_MUSHROOM_BLOCK || step < BlockPosUtil.getY(pos) + maxY) {
                                    if ((j1 == smallX || j1 == maxX) && (denominator == small || denominator == max)) {
                                        continue;
                                    }

                                    if (j1 == BlockPosUtil.getX(pos) - (smallY - 1) && denominator == small) {
                                        mode = SearchMode.NORTH_WEST;
                                    }

                                    if (j1 == smallX && denominator == BlockPosUtil.getZ(pos) - (smallY - 1)) {
                                        mode = SearchMode.NORTH_WEST;
                                    }

                                    if (j1 == BlockPosUtil.getX(pos) + smallY - 1 && denominator == small) {
                                        mode = SearchMode.NORTH_EAST;
                                    }

                                    if (j1 == maxX && denominator == BlockPosUtil.getZ(pos) - (smallY - 1)) {
                                        mode = SearchMode.NORTH_EAST;
                                    }

                                    if (j1 == BlockPosUtil.getX(pos) - (smallY - 1) && denominator == max) {
                                        mode = SearchMode.SOUTH_WEST;
                                    }

                                    if (j1 == smallX && denominator == BlockPosUtil.getZ(pos) + smallY - 1) {
                                        mode = SearchMode.SOUTH_WEST;
                                    }

                                    if (j1 == BlockPosUtil.getX(pos) + smallY - 1 && denominator == max) {
                                        mode = SearchMode.SOUTH_EAST;
                                    }

                                    if (j1 == maxX && denominator == BlockPosUtil.getZ(pos) + smallY - 1) {
                                        mode = SearchMode.SOUTH_EAST;
                                    }
                                }

                                // Middle cells below the top layer become ALL_INSIDE, which the
                                // next test excludes from placement.
                                if (mode == SearchMode.CENTER && step < BlockPosUtil.getY(pos) + maxY) {
                                    mode = SearchMode.ALL_INSIDE;
                                }

                                // The first test holds only when maxY is 1 or less. For other
                                // heights, a cell is written only if its mode is not ALL_INSIDE.
                                if (BlockPosUtil.getY(pos) >= BlockPosUtil.getY(pos) + maxY - 1 || mode != SearchMode.ALL_INSIDE) {
                                    GridPosition capPos = new GridPosition(j1, step, denominator);

                                    if (!ItemHelper3.isEnabled(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, capPos)))) {
                                        this.setBlockWithFlags(world, capPos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(this.block), StairBlock.SHAPE, mode));
                                    }
                                }
                            }
                        }
                    }

                    // Stem fills pos up to y + maxY - 1, just under the top cap layer, using the
                    // STEM shape.
                    for (int step = 0; step < maxY; ++step) {
                        Block check = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.moveUp(pos, step)));

                        if (!ItemHelper3.isEnabled(check)) {
                            this.setBlockWithFlags(world, BlockPosUtil.moveUp(pos, step), BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(this.block), StairBlock.SHAPE, SearchMode.STEM));
                        }
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

}
