/*
 * Maps each Direction constant's ordinal to a fixed case number: NORTH 1, SOUTH 2, WEST 3 and EAST
 * 4. Any other constant stays at 0.
 */
package net;

class DirectionOrdinals2 {
   static final int[] ordinalMap = new int[Direction.values().length];

   static {
      // Each assignment sits in its own try, so a Direction that lacks one constant still fills in
      // the rest instead of failing class initialisation.
      try {
         ordinalMap[Direction.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[Direction.SOUTH.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[Direction.WEST.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[Direction.EAST.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
