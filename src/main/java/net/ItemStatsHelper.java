/*
 * Static readers over a ToolMaterial. Each wrapper's name differs from the getter it calls:
 * getMaxCount returns getMaxUses, getCapacity returns getEnchantability, and getUsed returns
 * getHarvestLevel.
 */
package net;

public class ItemStatsHelper {
   public static int getMaxCount(ToolMaterial stats) {
      return stats.getMaxUses();
   }

   public static int getCapacity(ToolMaterial stats) {
      return stats.getEnchantability();
   }

   public static BlockState2 getItemType(ToolMaterial stats) {
      return stats.getItemType();
   }

   public static float getProgress(ToolMaterial stats) {
      return stats.getEfficiency();
   }

   public static int getUsed(ToolMaterial stats) {
      return stats.getHarvestLevel();
   }
}
