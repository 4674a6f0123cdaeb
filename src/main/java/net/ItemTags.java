/*
 * Gives back the stack's tag compound through the stack's own getter.
 */
package net;

public class ItemTags {
    public static NbtCompound getTag(ItemStack stack) { return stack.getTagCompound(); }
}
