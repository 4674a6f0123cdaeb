package net;

/**
 * The item conversions of the packet rewriters. This repository holds no item tables for the
 * rewrite, so an item passes unchanged.
 */
public class ItemUtil2 {
    public static Slot3 convert(Slot3 stack) {
        return stack;
    }

    public static Slot3 rewrite(Slot3 stack) {
        return stack;
    }
}
