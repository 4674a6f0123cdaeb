/*
 * Makes 64 placement attempts around a position and places the stored block's state wherever the
 * checks allow; it returns true whether or not anything was placed.
 */
package net;

import java.util.Random;

public class RandomScatterFeature
    extends Feature {
   private Block bushBlockState;
   
   public RandomScatterFeature(Block blockstateIn) {
      this.bushBlockState = blockstateIn;
   }
   
   /**
    * Called to actually place the bushes.
    */
   @Override
   public boolean generate(World world, Random rand, GridPosition position) {
      for (int i = 0; i < 64; ++i) {
         // Each offset is the difference of two draws, so x and z fall in -7..7 and y in -3..3,
         // clustered toward the centre.
         GridPosition blockpos = BlockPosUtil.offset(position, 
        		 RandomUtil.nextInt(rand, 8) - RandomUtil.nextInt(rand, 8), 
        		 RandomUtil.nextInt(rand, 4) - RandomUtil.nextInt(rand, 4), 
        		 RandomUtil.nextInt(rand, 8) - RandomUtil.nextInt(rand, 8));
         // The limit of y below 255 applies only when the dimension has a ceiling.
         if (WorldFacade.isLocked(world, blockpos) 
        		 && (!DimensionType.hasCeiling(world.provider) || BlockPosUtil.getY(blockpos) < 255) 
        		 && BlockStateAccessor.canPlaceBlock(this.bushBlockState, world, blockpos, BlockStateAccessor.getBlockState(this.bushBlockState))) {
        	WorldFacade.tryPlace(world, blockpos, BlockStateAccessor.getBlockState(this.bushBlockState), 2);
         }
      }
      return true;
   }
}
