package net;

/** The layer's services under the names some of its callers use (see ServiceRegistry). */
public class EnvState {
    public static ServerHost getRegistryA() { return ServiceRegistry.getRegistryA(); }
    public static StateRecord getRegistryB() { return ServiceRegistry.getRegistryB(); }
    public static ServerHost getRegistryC() { return ServiceRegistry.getRegistryC(); }
}
