package net;

/**
 * Turns an item the client sends into the server's form. This repository holds no item tables
 * for the rewrite, so the item stays as it is.
 */
public class SlotHandler {
    public static void handle(Slot3 item) {
    }
}
