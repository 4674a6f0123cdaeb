package net;

/**
 * Static forwarders to the service registry the platform keeps, whichever part of the platform
 * is asked.
 */
public class WorldDelegate { public static Registry getRegistry(Object platform) { return ServiceRegistry.getRegistry(); } public static Registry getProviders(Object platform) { return ServiceRegistry.getRegistry(); }

    /**
     * Whether the platform's flags are set, as debug output is.
     */
    public static boolean isEnabled(Object platform) {
        return ServiceRegistry.getFlags() != 0;
    }
}
