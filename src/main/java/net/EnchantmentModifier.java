package net;

/** Applied with each enchantment and its level. */
public interface EnchantmentModifier {
    void apply(Enchantment enchantment, int level);
}
