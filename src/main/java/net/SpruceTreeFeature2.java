/*
 * Grows a conifer whose leaf cone widens downward from a point at the top to a random maximum
 * radius, above a trunk left bare for its lower part. generate checks build height and a clearance
 * volume, requires grass or dirt below, calls placeSoil there, and then places the leaves before
 * the trunk. Leaves go only where ItemHelper3.isEnabled is false for the existing block, and trunk
 * blocks replace only air or leaves.
 */
package net;

import java.util.Random;

public class SpruceTreeFeature2 extends DecoratedFeature {
   private static final BlockState2 trunkState;
   private static final BlockState2 leafState;

   public SpruceTreeFeature2() {
      super(false);
   }

   @Override
   public boolean generate(World world, Random random, GridPosition pos) {
      // height is 7 to 11, and bareTrunk is height − 3 or height − 4. maxRadius is 1 plus a draw
      // below height − bareTrunk + 1, so it is 1 to 4 or 1 to 5. For example, height 9 with a
      // second draw of 1 gives bareTrunk 5 and maxRadius 1 to 5.
      int height = RandomUtil.nextInt(random, 5) + 7;
      int bareTrunk = height - RandomUtil.nextInt(random, 2) - 3;
      int maxRadius = 1 + RandomUtil.nextInt(random, height - bareTrunk + 1);
      boolean canGrow = true;
      if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + height + 1 <= 256) {
         for(int layerY = BlockPosUtil.getY(pos); layerY <= BlockPosUtil.getY(pos) + 1 + height && canGrow; ++layerY) {
            int radius = 1;
            // Clearance is checked at radius 0 below bareTrunk and at maxRadius from there up.
            // Unlike the oak scan, this loop stops at the first failing layer.
            if (layerY - BlockPosUtil.getY(pos) < bareTrunk) {
               radius = 0;
            } else {
               radius = maxRadius;
            }

            MutableGridPosition checkPos = new MutableGridPosition();

            for(int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius && canGrow; ++x) {
               for(int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius && canGrow; ++z) {
                  if (layerY >= 0 && layerY < 256) {
                     if (!isReplaceable(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(checkPos, x, layerY, z))))) {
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
            Block ground = BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(pos)));
            if ((ground == Blocks.GRASS_BLOCK || ground == Blocks.DIRT) && BlockPosUtil.getY(pos) < 256 - height - 1) {
               this.placeSoil(world, BlockPosUtil.down(pos));
               int radius = 0;

               // Leaves run from the top down to y + bareTrunk. The radius grows by one per layer
               // up to maxRadius and drops by one for the last layer. For example, height 9,
               // bareTrunk 5 and maxRadius 2 at y 0 give radii 0, 1, 2, 2, 1 for layers 9 down to
               // 5. Corner cells are skipped except when the radius is 0.
               for(int layerY = BlockPosUtil.getY(pos) + height; layerY >= BlockPosUtil.getY(pos) + bareTrunk; --layerY) {
                  for(int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius; ++x) {
                     int dx = x - BlockPosUtil.getX(pos);

                     for(int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius; ++z) {
                        int dz = z - BlockPosUtil.getZ(pos);
                        if ((MathHelper2.absInt(dx) != radius || MathHelper2.absInt(dz) != radius || radius <= 0) && !ItemHelper3.isEnabled(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, new GridPosition(x, layerY, z))))) {
                           this.setBlockWithFlags(world, new GridPosition(x, layerY, z), leafState);
                        }
                     }
                  }

                  if (radius >= 1 && layerY == BlockPosUtil.getY(pos) + bareTrunk + 1) {
                     --radius;
                  } else if (radius < maxRadius) {
                     ++radius;
                  }
               }

               // The trunk is height − 1 blocks, so its top is at y + height − 2 and the top two
               // leaf layers sit above it.
               for(int offset = 0; offset < height - 1; ++offset) {
                  Block trunkBlock = BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(pos, offset)));
                  if (ItemHelper3.getMaterial(trunkBlock) == Material.AIR || ItemHelper3.getMaterial(trunkBlock) == Material.LEAVES) {
                     this.setBlockWithFlags(world, BlockPosUtil.up(pos, offset), trunkState);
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

   static {
      // Spruce-typed log and leaves, with the leaves' CHECK_DECAY set to false.
      trunkState = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.LOG), LeavesBlock.TREE_TYPE, TreeType.SPRUCE);
      leafState = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.SPRUCE), LeavesBlock2.CHECK_DECAY, false);
   }
}
