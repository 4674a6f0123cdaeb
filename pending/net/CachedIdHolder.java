/*
 * Static pass-throughs that forward each call to the given Inventory3 unchanged, plus a class-wide
 * int array kept in one static field that any caller can read or replace.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntSet;

public class CachedIdHolder {
   private static int[] cachedIds;

   static {
      // At class load the field still holds its default null, so this always installs a five-slot
      // zeroed array; setCachedIds can later swap it, and every caller then sees the replacement.
      if (getCachedIds() == null) {
         setCachedIds(new int[5]);
      }

   }

   public static int getEntry(Inventory3 inventory, int index) {
      return inventory.getEntry(index);
   }

   public static IntSet keySetOf(Inventory3 inventory) {
      return inventory.keySetOf();
   }

   public static int getCount(Inventory3 inventory, int index) {
      return inventory.getCount(index);
   }

   public static int getValue(Inventory3 inventory, int index) {
      return inventory.getValue(index);
   }

   public static int getIndex(Inventory3 inventory, int index) {
      return inventory.getIndex(index);
   }

   public static JsonShortTable getBacking(Inventory3 inventory) {
      return inventory.getBacking();
   }

   public static IntSet getKeys(Inventory3 inventory) {
      return inventory.getKeys();
   }

   public static void setCachedIds(int[] ids) {
      cachedIds = ids;
   }

   public static int[] getCachedIds() {
      return cachedIds;
   }
}
