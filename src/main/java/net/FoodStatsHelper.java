/*
 * Static forwarders over FoodStats that cover reads, a raw food-level write, the per-tick update,
 * and loading and saving as NBT.
 */
package net;

public class FoodStatsHelper {
    public static int getFoodLevel(FoodStats stats) { return stats.getFoodLevel(); }
    public static float getSaturation(FoodStats stats) { return stats.getSaturationLevel(); }
    public static boolean needsFood(FoodStats stats) { return stats.needFood(); }
    /**
     * Stores the level as given, with no clamp to 0 to 20 and no change to saturation.
     */
    public static void setFoodLevel(FoodStats stats, int level) { stats.setFoodLevel(level); }
    /**
     * Each call runs one onUpdate step for that player.
     */
    public static void update(FoodStats stats, PlayerEntity player) { stats.onUpdate(player); }
    /**
     * Leaves the stats unchanged when the tag lacks a foodLevel entry of the checked type.
     */
    public static void read(FoodStats stats, NbtCompound tag) { stats.readNBT(tag); }
    public static void write(FoodStats stats, NbtCompound tag) { stats.writeNBT(tag); }
}
