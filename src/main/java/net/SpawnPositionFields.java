package net;

/** Reads the packet of the world's spawn point. */
public class SpawnPositionFields {
    public static GridPosition getSpawnPos(DataPacket packet) {
        return packet.getValue();
    }
}
