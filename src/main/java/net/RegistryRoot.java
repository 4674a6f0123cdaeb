package net;

/**
 * The platform, as ServiceRegistry keeps it.
 */
public class RegistryRoot {
    public static ServerHost getRegistryC() {
        return ServiceRegistry.getRegistryC();
    }
}
