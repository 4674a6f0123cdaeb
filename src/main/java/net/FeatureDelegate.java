/*
 * Static helpers that forward block-placement calls to a BlockBehavior with their arguments
 * unchanged.
 */
package net;

import java.util.Random;

public class FeatureDelegate {

   public static boolean placeWithFlag(BlockBehavior behavior, World world, GridPosition pos, BlockState2 state, boolean flag) {
      return behavior.tryPlace(world, pos, state, flag);
   }

   public static boolean canPlace(BlockBehavior behavior, World world, Random random, GridPosition pos, BlockState2 state) {
      return behavior.canPlace(world, random, pos, state);
   }

   /**
    * Calls place and returns nothing, unlike the two boolean checks above.
    */
   public static void generateRandom(BlockBehavior behavior, World world, Random random, GridPosition pos, BlockState2 state) {
      behavior.place(world, random, pos, state);
   }
}
