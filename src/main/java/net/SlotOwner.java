package net;

/** The owner of SlotCountHandler2: it rewrites each item the handler reads and writes back. */
public interface SlotOwner {
    Slot3 handleItem(Slot3 item);
}
