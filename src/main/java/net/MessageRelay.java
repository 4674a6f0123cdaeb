/*
 * Passes a registry to ChunkPacketRegistry.registerPackets in one static call.
 */
package net;

public class MessageRelay {

    public static void relay(Registry4 registry) {
        ChunkPacketRegistry.registerPackets(registry);
    }

}
