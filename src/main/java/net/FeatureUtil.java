/*
 * Static pass-through that runs the given DiskFeature's generate with the world, random and
 * position and returns its boolean result.
 */
package net;

import java.util.Random;

public class FeatureUtil {
   public static boolean generate(DiskFeature feature, World world, Random random, GridPosition pos) {
      return feature.generate(world, random, pos);
   }
}
