package net;

/**
 * An enchantment, under the name its subclasses write; all its state and behaviour come from
 * Enchantment.
 */
public class BaseEnchantment extends Enchantment {
    protected BaseEnchantment(int id, ResourceId location, int weight, EnchantmentTarget type) {
        super(id, location, weight, type);
    }
}
