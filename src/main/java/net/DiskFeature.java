/*
 * Replaces grass and stone with the block field, which is stone, in a disk around a position that
 * holds fluid. It writes through WorldFacade.tryPlace with flag 2 over the three layers y - 1 to y
 * + 1.
 */
package net;

import java.util.Random;

public class DiskFeature extends Feature {

    private Block block = Blocks.STONE;
    private int radius;

    public DiskFeature(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean generate(World world, Random random, GridPosition pos) {
        if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos))) != BlockMaterial.fluidMaterial) {
            return false;
        } else {
            // The disk radius is 2 plus a draw bounded by radius - 2. For example, radius 5 and a
            // draw of 1 give r 3.
            int r = RandomUtil.nextInt(random, this.radius - 2) + 2;
            byte yRadius = 1;

            for (int x = BlockPosUtil.getX(pos) - r; x <= BlockPosUtil.getX(pos) + r; ++x) {
                for (int z = BlockPosUtil.getZ(pos) - r; z <= BlockPosUtil.getZ(pos) + r; ++z) {
                    int dx = x - BlockPosUtil.getX(pos);
                    int dz = z - BlockPosUtil.getZ(pos);

                    // Keeps columns inside the circle. With r 3, offset (2, 2) gives 8, within 9,
                    // and is kept, but (3, 1) gives 10 and is skipped.
                    if (dx * dx + dz * dz <= r * r) {
                        for (int y = BlockPosUtil.getY(pos) - yRadius; y <= BlockPosUtil.getY(pos) + yRadius; ++y) {
                            GridPosition target = new GridPosition(x, y, z);
                            Block iblockstate = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, target));

                            if (iblockstate == Blocks.GRASS_BLOCK || iblockstate == Blocks.STONE) {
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
