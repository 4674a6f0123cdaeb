/*
 * Static forwards into a container and a protocol registry, for inventory, capability lookup,
 * handler registration and redirects. A shared string array is also kept and can be read or
 * replaced.
 */
package net;

public class StateAccessor3 {
    private static String[] strings;

    public static Inventory3 getInventory(Container4 container) {
        return container.getInventory();
    }

    public static Object getCapability(Container4 container, Class type) {
        return container.getCapability(type);
    }

    public static void registerHandler(Registry4 protocol, Object key, Logger2 handler) {
        protocol.registerHandler(key, handler);
    }

    public static void registerRedirect(Container4 container, Key2 from, Key2 to, Logger3 handler) {
        container.registerRedirect(from, to, handler);
    }

    public static void setStrings(String[] values) {
        strings = values;
    }

    public static String[] getStrings() {
        return strings;
    }

    static {
        // The field starts null, so loading the class always installs a four-slot array of null
        // entries.
        if (getStrings() == null) {
            setStrings(new String[4]);
        }

    }
}
