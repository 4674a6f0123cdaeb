package net;

public class EnchantmentLevels {
    public static float get(int effectId, ItemStack stack) { return BlockStateUtil2.getEnchantmentLevel(effectId, stack); }
}
