package net;

/** Reads a player's inventory. */
public class PlayerInventory {
    /** The stack in the selected hotbar slot, or null. */
    public static ItemStack getCursorItem(Context2 inventory) {
        return inventory.getOffhand();
    }
}
