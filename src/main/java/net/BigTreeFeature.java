/*
 * Grows a spruce-style conifer. It rolls a height, a bare-trunk length and a maximum leaf radius,
 * then checks the column and leaf volume for anything but air or leaves. It also requires dirt,
 * grass or podzol underneath. It then hands the soil to placeSoil, lays leaf rings from the top
 * down with a radius that widens and periodically drops back, and finally fills the trunk. The
 * trunk and leaf states are built once in the static block and shared by every instance.
 */
package net;

import java.util.Random;

public class BigTreeFeature extends DecoratedFeature {

    private static final BlockState2 trunkState;

    private static final BlockState2 leavesState;

    static {
        // Both states start from the block's held stack with the spruce variant set; the leaves
        // also get CHECK_DECAY set to false.
        trunkState = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.LOG), LeavesBlock.TREE_TYPE, TreeType.SPRUCE);

        leavesState = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.SPRUCE), LeavesBlock2.CHECK_DECAY, Boolean.FALSE);
    }

    public BigTreeFeature(boolean hasTrunk) {
        super(hasTrunk);
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        // Height, bare-trunk length, leaf span and maximum leaf radius. For example, draws of 2, 1
        // and 0 give height 8, bareHeight 2, leavesHeight 6 and maxRadius 2.
        int height = RandomUtil.nextInt(random, 4) + 6;
        int bareHeight = 1 + RandomUtil.nextInt(random, 2);
        int leavesHeight = height - bareHeight;
        int maxRadius = 2 + RandomUtil.nextInt(random, 2);
        boolean canGrow = true;

        // Requires y to be at least 1 and the top check layer y + height + 1 to be at most 256.
        if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + height + 1 <= 256) {
            int checkY;
            int radius;
            int index;

            // Checks for clearance from pos up to one block above the top. The radius is 0 in the
            // bare part and maxRadius above it. Any block that is neither air nor leaves
            // aborts the tree.
            for (checkY = BlockPosUtil.getY(pos); checkY <= BlockPosUtil.getY(pos) + 1 + height && canGrow; ++checkY) {
                boolean unusedFlag = true;

                if (checkY - BlockPosUtil.getY(pos) < bareHeight) {
                    radius = 0;
                } else {
                    radius = maxRadius;
                }

                MutableGridPosition mpos = new MutableGridPosition();

                for (int checkX = BlockPosUtil.getX(pos) - radius; checkX <= BlockPosUtil.getX(pos) + radius && canGrow; ++checkX) {
                    for (index = BlockPosUtil.getZ(pos) - radius; index <= BlockPosUtil.getZ(pos) + radius && canGrow; ++index) {
                        if (checkY >= 0 && checkY < 256) {
                            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(mpos, checkX, checkY, index)));

                            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR && ItemHelper3.getMaterial(block) != BlockMaterial.LEAVES) {
                                canGrow = false;
                            }
                        } else {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow) {
                return false;
            } else {
                Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(pos)));

                // The second test rejects y + height + 1 equal to 256, which the first bound let
                // through.
                if (block != Blocks.DIRT && block != Blocks.GRASS_BLOCK && block != Blocks.PODZOL || BlockPosUtil.getY(pos) >= 256 - height - 1) {
                    return false;
                } else {
                    // The soil under the trunk goes to placeSoil before any leaves are set.
                    placeSoil(world, BlockPosUtil.below(pos));
                    // radius is the current ring size, starting at 0 or 1. index is the size at
                    // which the ring next drops back, capped at maxRadius. nextRadius is the size
                    // it drops back to: 0 the first time and 1 after that.
                    radius = RandomUtil.nextInt(random, 2);
                    index = 1;
                    byte nextRadius = 0;

                    int level;
                    int blockY;

                    // Leaf layers run downward from y + height for leavesHeight + 1 layers. For
                    // example, height 8 with leavesHeight 6 covers y+8 down to y+2.
                    for (level = 0; level <= leavesHeight; ++level) {
                        blockY = BlockPosUtil.getY(pos) + height - level;

                        for (int leafX = BlockPosUtil.getX(pos) - radius; leafX <= BlockPosUtil.getX(pos) + radius; ++leafX) {
                            int dx = leafX - BlockPosUtil.getX(pos);

                            for (int leafZ = BlockPosUtil.getZ(pos) - radius; leafZ <= BlockPosUtil.getZ(pos) + radius; ++leafZ) {
                                int dz = leafZ - BlockPosUtil.getZ(pos);

                                // skip the corners of each leaf layer
                                if (MathHelper2.absInt(dx) != radius || MathHelper2.absInt(dz) != radius || radius <= 0) {
                                    GridPosition leafPos = new GridPosition(leafX, blockY, leafZ);

                                    if (!ItemHelper3.isEnabled(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, leafPos)))) {
                                        setBlockWithFlags(world, leafPos, leavesState);
                                    }
                                }
                            }
                        }

                        // Trace with starting radius 0 and maxRadius 2: the layers get radii 0, 1,
                        // 0, 1, 2, 1, 2, because each time the ring reaches index it drops back
                        // and index grows until capped.
                        if (radius >= index) {
                            radius = nextRadius;
                            nextRadius = 1;
                            ++index;

                            if (index > maxRadius) {
                                index = maxRadius;
                            }
                        } else {
                            ++radius;
                        }
                    }

                    // The trunk stops 0..2 blocks short of the top. For example, height 8 minus 2
                    // fills y+0..y+5, replacing only air or leaves.
                    level = RandomUtil.nextInt(random, 3);

                    for (blockY = 0; blockY < height - level; ++blockY) {
                        Block checkAirBlock = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.moveUp(pos, blockY)));

                        if (ItemHelper3.getMaterial(checkAirBlock) == BlockMaterial.AIR || ItemHelper3.getMaterial(checkAirBlock) == BlockMaterial.LEAVES) {
                            setBlockWithFlags(world, BlockPosUtil.moveUp(pos, blockY), trunkState);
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
