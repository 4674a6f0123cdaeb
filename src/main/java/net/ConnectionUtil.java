package net;

public class ConnectionUtil {
    public static void sendPacket(ServerPlayNetHandler connection, BufferSerializer packet) {
        connection.sendPacket(packet);
    }

    /** A glass block at pos changed: the beacons below it look again. */
    public static void updateConnections(World world, GridPosition pos) {
        BeaconBlock.breakBlocksBelow(world, pos);
    }
}
