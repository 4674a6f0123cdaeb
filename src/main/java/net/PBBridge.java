package net;

/** Static forwarder: the registered statistic of that name, or null. */
public class PBBridge {
    public static BaseRegistryEntry fromName(String name) { return BaseRegistryEntry.byId(name); }
}
