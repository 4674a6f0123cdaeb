package net;

/** Forwarder to a dropped item. */
public class ItemEntityHelper {
    public static void markForDespawn(ItemEntity item) { item.markForDespawn(); }
}
