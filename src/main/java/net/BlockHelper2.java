/*
 * Forwarders to NeighborColorAverager for a world position. The order is swapped: getFirst returns
 * the secondary average, and getSecond returns the primary.
 */
package net;

public class BlockHelper2 {
   public static int getFirst(WorldView world, GridPosition pos) {
      return NeighborColorAverager.averageSecondary(world, pos);
   }

   public static int getSecond(WorldView world, GridPosition pos) {
      return NeighborColorAverager.averagePrimary(world, pos);
   }

   public static int getThird(WorldView world, GridPosition pos) {
      return NeighborColorAverager.averageTertiary(world, pos);
   }
}
