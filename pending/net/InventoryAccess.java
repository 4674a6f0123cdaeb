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
}
