/*
 * Lays a disk of the configured block around a position that holds fluid. Grass and dirt within a
 * circle of random radius are replaced over five layers, from y - 2 to y + 2.
 */
package net;

import java.util.Random;

public class ReplaceDiskFeature extends Feature {

    private Block block;
    private int radius;

    public ReplaceDiskFeature(Block block, int radius) {
        this.block = block;
        this.radius = radius;
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) != BlockMaterial.fluidMaterial) {
            return false;
        } else {
            // r is 2 plus a draw bounded by radius - 2. For example, radius 4 and a draw of 1 give
            // r 3, so the circle test keeps every column whose squared horizontal distance is at
            // most 9.
            int r = RandomUtil.nextInt(random, this.radius - 2) + 2;
            int yRadius = 2;

            for (int x = BlockPosUtil.getX(pos) - r; x <= BlockPosUtil.getX(pos) + r; ++x) {
                for (int z = BlockPosUtil.getZ(pos) - r; z <= BlockPosUtil.getZ(pos) + r; ++z) {
                    int dx = x - BlockPosUtil.getX(pos);
                    int dz = z - BlockPosUtil.getZ(pos);

                    if (dx * dx + dz * dz <= r * r)
                    {
                        for (int y = BlockPosUtil.getY(pos) - yRadius; y <= BlockPosUtil.getY(pos) + yRadius; ++y)
                        {
                            GridPosition target = new GridPosition(x, y, z);
                            Block iblockstate = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, target));

                            // Only grass and dirt are swapped, using flag 2; every other block
                            // inside the circle is left as it is.
                            if (iblockstate == Blocks.GRASS_BLOCK || iblockstate == Blocks.DIRT)
                            {
                                WorldFacade.tryPlace(world, target, ItemHelper3.getHeldStack(this.block), 2);
                            }
                        }
                    }
                }
            }

            return true;
        }
    }

}
