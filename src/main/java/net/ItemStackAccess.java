/*
 * Static forwards that read an Attribute2 stack's tag, count, item, slot and durability, or build
 * a new stack from a TreeNode and an amount through Attribute2.createStack, each returning the
 * result unchanged.
 */
package net;

public class ItemStackAccess {
    public static EntityKind2 getTag(Attribute2 itemStack) {
        return itemStack.getTag();
    }

    public static int getCount(Attribute2 itemStack) {
        return itemStack.getCount();
    }

    public static TagType getItem(Attribute2 itemStack) {
        return itemStack.getItem();
    }

    public static Status getSlot(Attribute2 itemStack) {
        return itemStack.getSlot();
    }

    public static int getDurability(Attribute2 itemStack) {
        return itemStack.getDurability();
    }

    public static Attribute2 createStack(TreeNode nbt, int amount) {
        return Attribute2.createStack(nbt, amount);
    }
}
