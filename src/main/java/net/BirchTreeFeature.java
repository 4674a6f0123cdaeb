/*
 * Generates a birch tree in one pass: picks a trunk height, checks that the space it needs is
 * replaceable, then checks for grass, dirt or farmland below. Only when both checks pass does it
 * convert the soil, lay the canopy in the top four layers and finally raise the trunk column.
 * Leaves and trunk overwrite only air or leaves, and a false result means nothing was written.
 */
package net;

import java.util.Random;

public class BirchTreeFeature extends DecoratedFeature {
   private static final BlockState2 trunkState = BlockStateUtil3.withProperty(ItemHelper3.getDefaultState(Blocks.LOG), LeavesBlock.TREE_TYPE, TreeType.BIRCH);
   /**
    * Leaf state has CHECK_DECAY set to false; both states are built once and shared by every
    * instance.
    */
   private static final BlockState2 leafState = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.BIRCH), OldLeaves.CHECK_DECAY, Boolean.valueOf(false));
   private boolean tall;

   public BirchTreeFeature(boolean notify, boolean isTall) {
      super(notify);
      this.tall = isTall;
   }

   @Override
   public boolean generate(World world, Random rand, GridPosition position) {
      int i = RandomUtil.nextInt(rand, 3) + 5;
      // Tall trees add a second draw to the height.
      if (this.tall) {
         i += RandomUtil.nextInt(rand, 7);
      }

      boolean flag = true;
      // Clearance covers layers y to y + i + 1: the base layer checks only the trunk column,
      // middle layers 3x3, and the top three layers 5x5. Example i = 6: layers y + 5 to y + 7 are
      // checked 5x5.
      if (BlockPosUtil.getY(position) >= 1 && BlockPosUtil.getY(position) + i + 1 <= 256) {
         for (int j = BlockPosUtil.getY(position); j <= BlockPosUtil.getY(position) + 1 + i; ++j) {
            int k = 1;
            if (j == BlockPosUtil.getY(position)) {
               k = 0;
            }

            if (j >= BlockPosUtil.getY(position) + 1 + i - 2) {
               k = 2;
            }

            MutableGridPosition blockpos$mutableblockpos = new MutableGridPosition();

            for (int l = BlockPosUtil.getX(position) - k; l <= BlockPosUtil.getX(position) + k && flag; ++l) {
               for (int i1 = BlockPosUtil.getZ(position) - k; i1 <= BlockPosUtil.getZ(position) + k && flag; ++i1) {
                  // A Y outside 0 to 255 fails the check just as a solid block does.
                  if (j >= 0 && j < 256) {
                     if (!isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(blockpos$mutableblockpos, l, j, i1))))) {
                        flag = false;
                     }
                  } else {
                     flag = false;
                  }
               }
            }
         }

         if (!flag) {
            return false;
         } else {
            Block block2 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.below(position)));
            // Farmland is accepted here, unlike the other soil tests in these generators, and the
            // upper height bound is checked again.
            if ((block2 == Blocks.GRASS || block2 == Blocks.DIRT || block2 == Blocks.FARMLAND) && BlockPosUtil.getY(position) < 256 - i - 1) {
               this.placeSoil(world, BlockPosUtil.below(position));

               // Canopy spans y + i - 3 to y + i; j2 runs -3 to 0 and k2 = 1 - j2 / 2 truncates
               // toward zero, giving radii 2, 2, 1, 1 from bottom to top.
               int j1 = BlockPosUtil.getY(position) - 3 + i;

               while (j1 <= BlockPosUtil.getY(position) + i) {
                  int j2 = j1 - (BlockPosUtil.getY(position) + i);
                  int k2 = 1 - j2 / 2;

                  for (int i3 = BlockPosUtil.getX(position) - k2; i3 <= BlockPosUtil.getX(position) + k2; ++i3) {
                     int j3 = i3 - BlockPosUtil.getX(position);

                     for (int k3 = BlockPosUtil.getZ(position) - k2; k3 <= BlockPosUtil.getZ(position) + k2; ++k3) {
                        int l3 = k3 - BlockPosUtil.getZ(position);
                        // Parsed as A || B || (C && D): corner cells are placed only on layers
                        // below the top and only when the draw is non-zero, so top-layer corners
                        // never get leaves.
                        if (MathHelper2.absInt(j3) != k2 || MathHelper2.absInt(l3) != k2 || RandomUtil.nextInt(rand, 2) != 0 && j2 != 0) {
                           GridPosition blockpos = new GridPosition(i3, j1, k3);
                           BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos)));
                           // Only air or leaves are
                           // overwritten.
                           if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
                              this.setBlockWithFlags(world, blockpos, leafState);
                           }
                        }
                     }
                  }

                  ++j1;
               }

               // Trunk runs y to y + i - 1 and is written after the canopy, so it replaces leaves
               // in its column; layer y + i stays a leaf cap.
               for (int i2 = 0; i2 < i; ++i2) {
                  GridPosition upN = BlockPosUtil.offsetUp(position, i2);
                  BlockMaterial material1 = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, upN)));
                  if (material1 == BlockMaterial.AIR || material1 == BlockMaterial.LEAVES) {
                     this.setBlockWithFlags(world, upN, trunkState);
                  }
               }
               
               return true;
            } else {
               return false;
            }
         }
      } else {
        return false;
      }
   }
}
