package net;

/** The player's inventory: the stack in the selected hotbar slot, and setting a slot. */
public class InventoryUtil {
    public static ItemStack getCurrentItem(Context2 inventory) {
        return inventory.getOffhand();
    }

    public static void setSlot(Context2 inventory, int index, ItemStack stack) {
        inventory.setItem(index, stack);
    }
}
