/*
 * Static pass-throughs: register adds an ItemList to an ItemListTarget, and addListener adds a
 * NumericListener to a WorldBorder.
 */
package net;

public class ListenerHelper {

    public static void register(ItemListTarget listenerRegistry, ItemList someList) {
        listenerRegistry.register(someList);
    }

    public static void addListener(WorldBorder border, NumericListener listener) {
        border.addListener(listener);
    }
}
