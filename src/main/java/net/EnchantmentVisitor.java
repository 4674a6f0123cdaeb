package net;

/** Visited with each enchantment and its level. */
public interface EnchantmentVisitor {
    void visit(Enchantment enchantment, int level);
}
