/*
 * Places one fixed colored block state at up to 64 random spots near pos. The state is built once
 * from the source and the dye color, and generate always returns true.
 */
package net;

import java.util.Random;

public class SpreadStateFeature extends Feature {
   private ColoredBlock2 stateSource;
   private BlockState2 placedState;

   public SpreadStateFeature(ColoredBlock2 source, EnumDyeColor color) {
      this.setSourceAndState(source, color);
   }

   public void setSourceAndState(ColoredBlock2 source, EnumDyeColor color) {
      this.stateSource = source;
      // placedState is the state from DkHelper.getInventory with the property from
      // DkHelper.getStats set to color. Calling this again changes the source and the state
      // together.
      this.placedState = BlockStateUtil3.withProperty(DkHelper.getInventory(source), DkHelper.getStats(source), color);
   }

   @Override
   public boolean generate(World world, Random random, GridPosition pos) {
      for(int attempt = 0; attempt < 64; ++attempt) {
         // Offsets span −7 to 7 on x and z and −3 to 3 on y. In a dimension with a ceiling,
         // targets must be below y 255, one block higher than BlockScatterFeature allows.
         GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
         // Each spot needs isLocked to hold and DkHelper.canUse to accept the state there;
         // tryPlace receives flag value 2.
         if (WorldFacade.isLocked(world, target) && (!DimensionType.hasCeiling(world.dimension) || BlockPosUtil.getY(target) < 255) && DkHelper.canUse(this.stateSource, world, target, this.placedState)) {
            WorldFacade.tryPlace(world, target, this.placedState, 2);
         }
      }

      return true;
   }
}
