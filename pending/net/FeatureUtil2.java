/*
 * Runs a LakeFeature's generate at a position and returns its boolean result.
 */
package net;

import java.util.Random;

public class FeatureUtil2 {
   public static boolean tryPlace(LakeFeature feature, World world, Random random, GridPosition pos) {
      return feature.generate(world, random, pos);
   }
}
