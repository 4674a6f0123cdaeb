/*
 * Finds the capability of the given type in a module registry through CapabilityLookup.
 */
package net;

public class ClientRegistry {
    public static <T> T lookup(ModuleRegistry registry, Class<T> type) { return CapabilityLookup.getCapability(registry, type); }
}
