package net;

/**
 * Registers an entity rewriter's packet rewriters with its protocol.
 */
public class EntityHandlers {
    public static void register(Registry4 protocol, Object packetType, Logger2 handler) { protocol.registerHandler(packetType, handler); }
}
