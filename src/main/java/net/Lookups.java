/*
 * Static pass-throughs to PropertyKeys2. getSlot maps an index to a block state through an
 * instance, while placement checks and facing resolution go to static methods.
 */
package net;

public class Lookups {
   public static BlockState2 getSlot(PropertyKeys2 p, int pEnumValueIndex) {
      return p.getStateFromIndex(pEnumValueIndex);
   }

   public static boolean tryPlace(Block pBlockIn, World pWorldIn, GridPosition pPos, Direction pFacing, boolean pValue) {
      return PropertyKeys2.canPlace(pBlockIn, pWorldIn, pPos, pFacing, pValue);
   }

   public static Direction resolveFacing(World pWorldIn, GridPosition pPos, LivingCreature pPlacer) {
      return PropertyKeys2.getFacing(pWorldIn, pPos, pPlacer);
   }
}
