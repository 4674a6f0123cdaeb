package net;

/** Clicks in a container window as the client makes them. */
public class ContainerActions {
    public static short getTransactionId(Cursor container) {
        return container.getNextTransactionID();
    }

    /** Does the click on the client's copy and returns what the slot held before. */
    public static ItemStack getClickedItem(Cursor container, int slot, int button, int mode, PlayerEntity player) {
        return container.slotClick(slot, button, mode, player);
    }
}
