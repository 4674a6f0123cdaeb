/*
 * Looks through the stack's stored list for an entry with the enchantment's id. A match only has
 * its level raised: stored 2 and new 3 gives 3, while new 1 keeps 2. Otherwise a new id and level
 * compound is appended, and the list is stored under StoredEnchantments.KEY.
 */
package net;

/** Puts an enchantment on an enchanted book; a book that holds it already keeps the higher level. */
public class EnchantedBookUtil {
    public static void addStoredEnchantment(BlockBase book, ItemStack stack, EnchantmentEntry entry) {
        NbtList list = StoredEnchantments.get(book, stack);
        for (int i = 0; i < list.tagCount(); ++i) {
            NbtCompound stored = list.getCompoundTagAt(i);
            if (stored.getShort("id") == entry.enchantment.effectId) {
                if (stored.getShort("level") < entry.level) {
                    stored.setShort("level", (short) entry.level);
                }
                return;
            }
        }
        NbtCompound stored = new NbtCompound();
        stored.setShort("id", (short) entry.enchantment.effectId);
        stored.setShort("level", (short) entry.level);
        list.appendTag(stored);
        // A stack without a tag gets an empty compound first, so the list has somewhere to go.
        if (stack.getTagCompound() == null) {
            stack.setTagCompound(new NbtCompound());
        }
        stack.getTagCompound().setTag(StoredEnchantments.KEY, list);
    }
}
