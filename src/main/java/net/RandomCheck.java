/*
 * Passes an item, an unbreaking level and a Random to DurabilityEnchantment.shouldRandomlyApply
 * and returns its answer.
 */
package net;

import java.util.Random;

public class RandomCheck {

    public static boolean shouldApply(ItemStack item, int unbreakingLevel, Random random) {
        return DurabilityEnchantment.shouldRandomlyApply(item, unbreakingLevel, random);
    }
}
