/*
 * Maps each Direction ordinal to a fixed case number, DOWN 1 through EAST 6; any ordinal not set
 * stays 0.
 */
package net;

class DirectionSwitchMap8 {
   static final int[] ordinalMap;

   static {
      ordinalMap = new int[Direction.values().length];

      try {
         // Every entry has its own try, so a NoSuchFieldError for one missing constant leaves that
         // slot 0 while the others still fill.
         ordinalMap[Direction.DOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[Direction.UP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[Direction.NORTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[Direction.SOUTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[Direction.WEST.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[Direction.EAST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
