package net;

public class EnchantmentLevels {
    public static float get(Enchantment enchantment, ItemStack stack) { return BlockStateUtil2.getEnchantmentLevel(enchantment.effectId, stack); }
}
