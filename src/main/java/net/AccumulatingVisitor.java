package net;

/**
 * An EnchantmentVisitor that sums EnchantmentUtil.getPowerFor over the visited enchantments for one damage source.
 */
final class AccumulatingVisitor implements EnchantmentVisitor {
    public int total;
    public DamageSource source;

    private AccumulatingVisitor() {
    }

    @Override
    public void visit(Enchantment enchantment, int level) {
        total += EnchantmentUtil.getPowerFor(enchantment, level, source);
    }

    AccumulatingVisitor(VisitorAccessToken token) {
        this();
    }
}
