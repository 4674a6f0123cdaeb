package net;

public class EnchantedBookFactory {
    /** One of the item (the enchanted book), storing the enchantment at its level as the enchanting table's books do. */
    public static ItemStack create(BlockBase item, EnchantmentData data) {
        ItemStack stack = new ItemStack(item);
        EnchantmentEntry entry = new EnchantmentEntry(data.enchantment.effectId, data.enchantment);
        entry.setLevel(data.level);
        EnchantedBookUtil.addStoredEnchantment(item, stack, entry);
        return stack;
    }
}
