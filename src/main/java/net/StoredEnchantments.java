package net;

/**
 * The enchantments an enchanted book stores, kept in the stack's tag as a list under
 * "StoredEnchantments" (each an id and a level, as the enchantments on an item under "enchantments").
 */
public class StoredEnchantments {
    static final String KEY = "StoredEnchantments";

    /** The book's stored enchantments; an empty list when it has none. */
    public static NbtList get(BlockBase book, ItemStack stack) {
        NbtCompound tag = stack.getTagCompound();
        return tag != null && tag.hasKeyOfType(KEY, 9) ? tag.getList(KEY, 10) : new NbtList();
    }
}
