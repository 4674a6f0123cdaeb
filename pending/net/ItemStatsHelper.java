package net;

public class ItemStatsHelper {
   public static int getMaxCount(ItemStats stats) {
      return stats.getMaxCount();
   }

   public static int getCapacity(ItemStats stats) {
      return stats.getCapacity();
   }

   public static BlockState2 getItemType(ItemStats stats) {
      return stats.getItemType();
   }

   public static float getProgress(ItemStats stats) {
      return stats.getProgress();
   }

   public static int getUsed(ItemStats stats) {
      return stats.getUsed();
   }
}
