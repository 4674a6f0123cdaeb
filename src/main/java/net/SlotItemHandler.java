package net;

/**
 * Turns an item a packet carries to the client into the client's form. This repository holds no
 * item tables for the rewrite, so the item stays as it is.
 */
public class SlotItemHandler {
    public static void consume(Slot3 item) {
    }
}
