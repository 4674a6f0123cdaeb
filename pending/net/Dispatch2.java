/*
 * Passes the given registry to PacketListenerRegistrar so that packet handlers are registered on
 * it.
 */
package net;

public class Dispatch2 {
    public static void dispatch(Registry4 registry) {
        PacketListenerRegistrar.registerPacketHandlers(registry);
    }
}
