/*
 * Read-only static getters over a FoodStats; prevFoodLevel is the food level saved at the start of
 * the last onUpdate.
 */
package net;

public class FoodStatsAccess {
    public static int foodLevel(FoodStats stats) { return stats.getFoodLevel(); }
    public static int prevFoodLevel(FoodStats stats) { return stats.getPrevFoodLevel(); }
    public static float saturation(FoodStats stats) { return stats.getSaturationLevel(); }
}
