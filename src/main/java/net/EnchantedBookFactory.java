package net;

public class EnchantedBookFactory {
    /** One of the item (the enchanted book), holding the enchantment at its level as an enchanted item does. */
    public static ItemStack create(BlockBase item, EnchantmentData data) {
        ItemStack stack = new ItemStack(item);
        ItemStackUtil.addEnchantment(stack, data.enchantment, data.level);
        return stack;
    }
}
