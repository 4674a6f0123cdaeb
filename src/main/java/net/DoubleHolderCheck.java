/*
 * Static check of whether a DoubleHolder event was marked cancelled through setCancelled.
 */
package net;

public class DoubleHolderCheck {
    public static boolean isCancelled(DoubleHolder event) {
        return event.isCancelled();
    }
}
