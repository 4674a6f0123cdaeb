/*
 * Static forwarders to EnderChestInventory for loading, saving, sizing and setting slots.
 */
package net;

public class EnderChestHelper {
    /**
     * Clears every slot first, then puts each listed stack back in its saved slot; slot numbers
     * past the size are skipped.
     */
    public static void addItem(EnderChestInventory inventory, NbtList list) { inventory.loadInventoryFromNBT(list); }
    public static Tag2 toList(EnderChestInventory inventory) { return inventory.saveInventoryToNBT(); }
    public static int getCount(EnderChestInventory inventory) { return inventory.getSize(); }
    public static void setSlot(EnderChestInventory inventory, int index, ItemStack stack) { inventory.setItem(index, stack); }
}
