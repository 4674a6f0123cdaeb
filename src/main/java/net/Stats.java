package net;

public class Stats {
    /** The player eats the food: its heal amount and saturation go to the food stats. */
    public static void recordUse(FoodStats stats, ItemFood food, ItemStack stack) {
        stats.addStats(food.getHealAmount(stack), food.getSaturationModifier(stack));
    }
}
