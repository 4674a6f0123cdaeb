/*
 * EnchantmentModifier whose apply passes each enchantment and level, with the user and attacker
 * fields set beforehand, to EnchantmentUtil.removeFrom.
 */
package net;

final class ProxyHandler implements EnchantmentModifier
{
    public LivingCreature user;
    public Entity4 attacker;
    
    private ProxyHandler() {
    }
    
    @Override
    public void apply(final Enchantment enchantment, final int level) {
        EnchantmentUtil.removeFrom(enchantment, this.user, this.attacker, level);
    }
}
