package net;

/**
 * Turns an item of an entity data list into the client's form. This repository holds no item
 * tables for the rewrite, so the item stays as it is.
 */
public class SlotTracker {
    public static void track(Slot3 item) {
    }
}
