package net;

/** Clicks in a container window as the modules make them. */
public class ItemOps {
    /** The number for the next click sent for the window. */
    public static int heldSlot(Cursor container) {
        return container.getNextTransactionID();
    }

    public static ItemStack clickSlot(Cursor container, int slot, int button, int mode, PlayerEntity player) {
        return container.slotClick(slot, button, mode, player);
    }

    public static Slot2 slotAt(Cursor container, int index) {
        return container.getSlot(index);
    }
}
