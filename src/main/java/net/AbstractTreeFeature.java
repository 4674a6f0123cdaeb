/*
 * Base for tree generators that keep a fixed trunk state, leaf state and height rule. place first
 * checks that the space above pos is replaceable and only then, if grass or dirt lies below,
 * converts the 2x2 soil under the trunk, so a failed space check writes nothing. placeLeaves and
 * placeCircle each lay one horizontal layer of leaf state, overwriting only air or leaves.
 */
package net;

import java.util.Random;

public abstract class AbstractTreeFeature extends DecoratedFeature {
   protected final int baseHeight;
   protected final BlockState2 trunkBlock;
   protected final BlockState2 leafBlock;
   protected int randomHeightRange;

   public AbstractTreeFeature(boolean notify, int baseHeight, int randomHeight, BlockState2 trunk, BlockState2 leaf) {
      super(notify);
      this.baseHeight = baseHeight;
      this.randomHeightRange = randomHeight;
      this.trunkBlock = trunk;
      this.leafBlock = leaf;
   }

   /**
    * Adds the first draw to baseHeight; the second draw is skipped when randomHeightRange is 0 or
    * 1, so such trees vary only by the first draw.
    */
   protected int getRandomHeight(Random rand) {
      int i = RandomUtil.nextInt(rand, 3) + this.baseHeight;
      if (this.randomHeightRange > 1) {
         i += RandomUtil.nextInt(rand, this.randomHeightRange);
      }

      return i;
   }

   /**
    * Scans trunkHeight + 2 layers from pos upward: layer 0 checks a 3x3 square and every higher
    * layer a 5x5 square, since the else branch also sets 2. The first non-replaceable block clears
    * flag, which stops the inner loops for every remaining layer.
    */
   private boolean canPlaceTree(World world, GridPosition pos, int trunkHeight) {
      boolean flag = true;
      // Example: y = 64 and trunkHeight 5 gives 70, within 256; any y below 1 fails at once.
      if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + trunkHeight + 1 <= 256) {
         for (int i = 0; i <= 1 + trunkHeight; ++i) {
            int j = 2;
            if (i == 0) {
               j = 1;
            } else if (i >= 1 + trunkHeight - 2) {
               j = 2;
            }

            for (int k = -j; k <= j && flag; ++k) {
               for (int l = -j; l <= j && flag; ++l) {
                  if (BlockPosUtil.getY(pos) + i < 0 || BlockPosUtil.getY(pos) + i >= 256 || !isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, k, i, l))))) {
                     flag = false;
                  }
               }
            }
         }

         return flag;
      } else {
         return false;
      }
   }

   private boolean isValidBase(GridPosition pos, World world) {
      GridPosition blockpos = BlockPosUtil.below(pos);
      Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos));
      // Needs Y of at least 2; the four placeSoil calls write before returning true, covering the
      // block below pos and its south, east and south-east neighbours.
      if ((block == Blocks.GRASS || block == Blocks.DIRT) && BlockPosUtil.getY(pos) >= 2) {
         this.placeSoil(world, blockpos);
         this.placeSoil(world, BlockPosUtil.south(blockpos));
         this.placeSoil(world, BlockPosUtil.east(blockpos));
         this.placeSoil(world, BlockPosUtil.south(BlockPosUtil.east(blockpos)));
         return true;
      } else {
         return false;
      }
   }

   protected boolean place(World worldIn, Random rand, GridPosition pos, int trunkHeight) {
      return this.canPlaceTree(worldIn, pos, trunkHeight) && this.isValidBase(pos, worldIn);
   }

   /**
    * A cell qualifies if it lies within radius of any of the four points (0,0), (1,0), (0,1),
    * (1,1), giving a disc round a 2x2 trunk, so the loops run to radius + 1. Example radius 1:
    * (2,0) passes through (1,0), while (2,2) fails all four tests.
    */
   protected void placeLeaves(World world, GridPosition pos, int radius) {
      int i = radius * radius;

      for (int j = -radius; j <= radius + 1; ++j) {
         for (int k = -radius; k <= radius + 1; ++k) {
            int l = j - 1;
            int i1 = k - 1;
            if (j * j + k * k <= i || l * l + i1 * i1 <= i || j * j + i1 * i1 <= i || l * l + k * k <= i) {
               GridPosition blockpos = BlockPosUtil.offset(pos, j, 0, k);
               BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockpos)));
               if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
                  this.setBlockWithFlags(world, blockpos, this.leafBlock);
               }
            }
         }
      }

   }

   /**
    * Single-centre disc: radius 2 covers 13 cells, radius 0 only pos itself.
    */
   protected void placeCircle(World worldIn, GridPosition pos, int radius) {
      int i = radius * radius;

      for (int j = -radius; j <= radius; ++j) {
         for (int k = -radius; k <= radius; ++k) {
            if (j * j + k * k <= i) {
               GridPosition blockpos = BlockPosUtil.offset(pos, j, 0, k);
               BlockMaterial material = ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, blockpos)));
               if (material == BlockMaterial.AIR || material == BlockMaterial.LEAVES) {
                  this.setBlockWithFlags(worldIn, blockpos, this.leafBlock);
               }
            }
         }
      }

   }
}
