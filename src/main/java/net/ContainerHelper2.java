/*
 * Static pass-throughs onto BasicInventory: each method forwards its arguments unchanged to one
 * inventory method and returns its result. findStack forwards to addItemStack, and getStackInRange
 * to getItemAt.
 */
package net;

public class ContainerHelper2 {
    public static int getSize(BasicInventory basicInventory) {
        return basicInventory.getSize();
    }

    public static ItemStack getStack(BasicInventory basicInventory, int i) {
        return basicInventory.getItem(i);
    }

    public static ItemStack findStack(BasicInventory basicInventory, ItemStack stack) {
        return basicInventory.addItemStack(stack);
    }

    public static ItemStack getStackInRange(BasicInventory basicInventory, int i, int j) {
        return basicInventory.getItemAt(i, j);
    }

    public static void setStack(BasicInventory basicInventory, int i, ItemStack stack) {
        basicInventory.setItem(i, stack);
    }
}
