/*
 * Static helper that forwards feature placement to FeatureSpread.place.
 */
package net;

import java.util.Random;

public class FeatureHelper2 {

   public static boolean placeFeature(FeatureSpread feature, World world, Random random, GridPosition pos) {
      return feature.place(world, random, pos);
   }

}
