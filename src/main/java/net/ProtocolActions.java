package net;

/**
 * Registers the protocol's entity rewriters: spawns, metadata and removal.
 */
public class ProtocolActions {
    public static void run(ProtocolState protocol) {
        SpawnPacketRegistry2.registerSpawnHandlers(protocol);
    }
}
