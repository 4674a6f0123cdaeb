package net;

/**
 * The item in an entity's data on its way to the client. The repository carries no item
 * mappings, so the item is left as it is.
 */
public class ItemDispatcher {
    public static void sendItem(Slot3 item) {
    }
}
