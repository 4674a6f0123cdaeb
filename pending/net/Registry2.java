/*
 * Static forwarders to ItemRegistry: a static name lookup by id, plus register and unregister
 * calls on a given registry.
 */
package net;

public class Registry2 {
    public static String nameOf(int item_id) {
        return ItemRegistry.lookupName(item_id);
    }

    public static void addEntry(ItemRegistry registry, String item, String intent) {
        registry.register(item, intent);
    }

    public static void addItem(ItemRegistry registry, Slot3 list) {
    	registry.register(list);
    }

    public static void removeItem(ItemRegistry registry, Slot3 list) {
    	registry.unregister(list);
    }
}
