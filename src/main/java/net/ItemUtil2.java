package net;

/**
 * The item conversions of the packet rewriters. This repository holds no item tables for the
 * rewrite, so an item passes unchanged.
 */
public class ItemUtil2 {
    public static ItemStack convert(ItemStack stack) {
        return stack;
    }

    public static ItemStack rewrite(ItemStack stack) {
        return stack;
    }
}
