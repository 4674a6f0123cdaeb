/*
 * Scatters blocks around pos by trying 64 random nearby positions. Where allowed, it lets
 * Blocks.PLANT act through InteractionRelay with the stored FeatureConfig, and it reports whether
 * at least one placement happened.
 */
package net;

import java.util.Random;

public class BlockScatterFeature extends Feature {
   /**
    * Stays null until setFeature is called and is passed unchanged to every placement.
    */
   private FeatureConfig feature;

   public void setFeature(FeatureConfig feature) {
      this.feature = feature;
   }

   @Override
   public boolean generate(World world, Random random, GridPosition pos) {
      boolean placed = false;

      for(int attempt = 0; attempt < 64; ++attempt) {
         // Each axis offset is the difference of two draws: −7 to 7 on x and z, −3 to 3 on y,
         // clustered toward pos.
         GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8), RandomUtil.nextInt(random, 4) - RandomUtil.nextInt(random, 4), RandomUtil.nextInt(random, 8) - RandomUtil.nextInt(random, 8));
         // In dimensions with a ceiling, targets at y 254 or above are skipped.
         if (WorldFacade.isLocked(world, target) && (!DimensionType.hasCeiling(world.dimension) || BlockPosUtil.getY(target) < 254) && InteractionRelay.canInteract(Blocks.PLANT, world, target)) {
            InteractionRelay.performInteraction(Blocks.PLANT, world, target, this.feature, 2);
            placed = true;
         }
      }

      return placed;
   }
}
