package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;
import org.junit.jupiter.api.Test;

/** Unbreaking keeps a point of wear off a tool with a chance of level/(level+1), off armour only in the 40% the armour roll leaves. */
class UnbreakingWearTest {
    /** The share of 20000 points of wear that DurabilityEnchantment.shouldRandomlyApply keeps off at the level. */
    private static double keptOff(ItemStack stack, int level) {
        Random random = new Random(7L);
        int kept = 0;
        for (int i = 0; i < 20000; ++i) {
            if (DurabilityEnchantment.shouldRandomlyApply(stack, level, random)) {
                ++kept;
            }
        }
        return kept / 20000.0D;
    }

    @Test
    void toolsWearLessThanArmourAtTheSameLevel() {
        BlockBase pick = new BlockBase();
        pick.setMaxDamage(100);
        ItemStack tool = new ItemStack(pick);
        ItemStack helmet = new ItemStack(new ArmorItem(new NbtTag("plate", new int[] {100, 100, 100, 100}, new int[] {1, 1, 1, 1}, 1, null), 0, 0));

        assertEquals(0.75D, keptOff(tool, 3), 0.02D);
        assertEquals(0.3D, keptOff(helmet, 3), 0.02D);
    }
}
