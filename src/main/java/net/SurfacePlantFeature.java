/*
 * Makes 20 tries to place short columns of the LILY_PAD block at pos's height, within 3 blocks
 * horizontally, next to fluid material. It returns true whether or not anything was placed.
 */
package net;

import java.util.Random;

public class SurfacePlantFeature extends Feature {
   @Override
   public boolean generate(World world, Random random, GridPosition pos) {
      for(int attempt = 0; attempt < 20; ++attempt) {
         GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), 0, RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4));
         if (WorldFacade.isLocked(world, target)) {
            GridPosition below = BlockPosUtil.down(target);
            // A target qualifies when WorldFacade.isLocked holds for it and any of the four
            // horizontal neighbors of the block below it has Material.fluidMaterial.
            if (ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.west(below)))) == Material.fluidMaterial || ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.east(below)))) == Material.fluidMaterial || ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.south(below)))) == Material.fluidMaterial || ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.north(below)))) == Material.fluidMaterial) {
               // Column height is 2 plus a draw below a bound of 1 to 3, so 2 to 4, with 2 most
               // likely.
               int height = 2 + RandomUtil.nextInt(random, RandomUtil.nextInt(random, 3) + 1);

               for(int offset = 0; offset < height; ++offset) {
                  // PlantHelper.canPlace is checked at target on every pass, while each placement
                  // goes to target raised by offset.
                  if (PlantHelper.canPlace(Blocks.LILY_PAD, world, target)) {
                     WorldFacade.tryPlace(world, BlockPosUtil.up(target, offset), PlantHelper.defaultState(Blocks.LILY_PAD), 2);
                  }
               }
            }
         }
      }

      return true;
   }
}
