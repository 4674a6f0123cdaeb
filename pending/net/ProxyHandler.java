package net;

final class ProxyHandler implements EnchantmentModifier
{
    public Entity4 user;
    public Entity7 attacker;
    
    private ProxyHandler() {
    }
    
    @Override
    public void apply(final Enchantment enchantment, final int level) {
        EnchantmentUtil.removeFrom(enchantment, this.user, this.attacker, level);
    }
}
