package net;

/**
 * Static forwarders to ItemStack. getTagData gives the stack's tag, copyTag sets a copy of a tag
 * on a stack and isTool tells whether the stack wears down with use.
 */
public class BlockUtil2 {
    public static BlockBase getItem(ItemStack stack) { return stack.getItem(); }
    public static int getMetadata(ItemStack stack) { return stack.getMetadata(); }
    public static int getDamage(ItemStack stack) { return stack.getItemDamage(); }
    public static boolean isTool(ItemStack stack) { return stack.isItemStackDamageable(); }
    public static void damageItem(ItemStack stack, int amount, PlayerEntity player) { stack.damageItem(amount, player); }
    public static boolean hasTagCompound(ItemStack stack) { return stack.hasTagCompound(); }
    public static NbtCompound getTagCompound(ItemStack stack) { return stack.getTagCompound(); }
    public static NbtCompound getTagData(ItemStack stack) { return stack.getTagCompound(); }
    public static void setTagCompound(ItemStack stack, NbtCompound tag) { stack.setTagCompound(tag); }
    public static void copyTag(ItemStack stack, NbtCompound tag) { stack.setTagCompound((NbtCompound) tag.copy()); }
}
