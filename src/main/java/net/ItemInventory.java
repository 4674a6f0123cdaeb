package net;

/** A container the server opened by its kind of window (a furnace, a hopper, a dispenser...). */
public interface ItemInventory extends SlotContainer {
    /** The kind of window. */
    String getGuiId();
}
