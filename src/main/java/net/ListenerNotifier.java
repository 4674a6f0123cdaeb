/*
 * Passes the inventory to the callback's onResult and returns nothing.
 */
package net;

public class ListenerNotifier {
    public static void notifyListener(ResultCallback listener, BasicInventory inventory) {
        listener.onResult(inventory);
    }
}
