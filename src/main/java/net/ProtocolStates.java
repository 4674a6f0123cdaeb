package net;

/** Static forwarders to a protocol (Registry4): the parts it keeps and its rewriters. */
public class ProtocolStates {
    public static <T> T get(Registry4 protocol, Class<T> type) {
        return type.cast(protocol.getPart(type));
    }

    public static void register(Registry4 protocol, Object packetType, Logger2 handler) {
        protocol.registerHandler(packetType, handler);
    }
}
