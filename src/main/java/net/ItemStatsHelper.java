package net;

public class ItemStatsHelper {
   public static int getMaxCount(ToolMaterial stats) {
      return stats.getMaxCount();
   }

   public static int getCapacity(ToolMaterial stats) {
      return stats.getCapacity();
   }

   public static BlockState2 getItemType(ToolMaterial stats) {
      return stats.getItemType();
   }

   public static float getProgress(ToolMaterial stats) {
      return stats.getProgress();
   }

   public static int getUsed(ToolMaterial stats) {
      return stats.getUsed();
   }
}
