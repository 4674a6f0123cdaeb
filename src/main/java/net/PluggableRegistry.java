package net;

/**
 * Registers rewriters with a protocol, and gives its id mappings.
 */
public class PluggableRegistry {
    public static void register(Registry4 protocol, Object packetType, Logger2 handler) { protocol.registerHandler(packetType, handler); }
    public static Object getMappings(Registry4 protocol) { return protocol.getMappings(); }
}
