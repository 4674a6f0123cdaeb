/*
 * Static forwarders for BlockPos depth, height, count and owner queries, and for looking up a
 * world value at a grid position through WorldView.getLootAt. The class also holds one class-wide
 * cached name with a setter and getter.
 */
package net;

public class WorldViewHelper {
   private static String cachedName;

   public static int getDepth(BlockPos pos) {
      return pos.getDepth();
   }

   public static short getHeight(BlockPos pos) {
      return pos.getHeight();
   }

   public static int getCount(BlockPos pos) {
      return pos.getCount();
   }

   public static BlockPos withOwner(BlockPos pos, Direction4 owner) {
      return pos.withOwner(owner);
   }

   /** The biome at the position. */
   public static Biome2 getState(WorldView world, GridPosition pos) {
      return world.getLootAt(pos);
   }

   /**
    * A single value shared by every caller; each call replaces the previous value.
    */
   public static void setCachedName(String name) {
      cachedName = name;
   }

   public static String getCachedName() {
      return cachedName;
   }

   static {
      String current = getCachedName();
      if (current != null) {
         setCachedName("");
      }

   }
}
