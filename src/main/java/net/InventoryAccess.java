package net;

/** The player's inventory as the client changes it. */
public class InventoryAccess {
    /** The number of hotbar slots. */
    public static int getHotbarSize() {
        return Context2.getDefaultSize();
    }

    /** Puts the stack on the mouse. */
    public static void setHeldStack(Context2 inventory, ItemStack stack) {
        inventory.setItemStack(stack);
    }

    public static ItemStack getStack(BasicInventory inventory, int index) {
        return inventory.getItem(index);
    }

    public static void setStack(BasicInventory inventory, int index, ItemStack stack) {
        inventory.setItem(index, stack);
    }

    public static int getSize(BasicInventory inventory) {
        return inventory.getSize();
    }

    public static void setName(BasicInventory inventory, String name) {
        inventory.setCustomName(name);
    }

    public static void addListener(BasicInventory inventory, ResultCallback listener) {
        inventory.addListener(listener);
    }

    public static void removeListener(BasicInventory inventory, ResultCallback listener) {
        inventory.removeListener(listener);
    }

    /** The record a jukebox holds, or null. */
    public static ItemStack getInventory(ItemHolderEntity holder) {
        return holder.getRecord();
    }

    public static void setInventory(ItemHolderEntity holder, ItemStack record) {
        holder.setRecord(record);
    }
}
