package net;

/**
 * Registers rewriters with a protocol: under a packet type, or under a state and the ids the
 * packet arrives and leaves with.
 */
public class ProtocolHandlers {
    public static void register(Registry4 protocol, Object packetType, Logger2 handler) { protocol.registerHandler(packetType, handler); }
    public static void registerState(Registry4 protocol, Registry4.State state, int oldId, int newId, Logger2 handler) { protocol.registerClientbound(state, oldId, newId, handler); }
}
