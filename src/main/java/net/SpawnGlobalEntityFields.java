/*
 * Static forwarders, each reading one field of a SpawnGlobalEntityPacket through its getter; x, y
 * and z come back as stored, not divided by 32.
 */
package net;

/** Reads a SpawnGlobalEntityPacket. */
public class SpawnGlobalEntityFields {
    public static int getEntityId(SpawnGlobalEntityPacket packet) {
        return packet.getEntityId();
    }

    public static int getX(SpawnGlobalEntityPacket packet) {
        return packet.getX();
    }

    public static int getY(SpawnGlobalEntityPacket packet) {
        return packet.getY();
    }

    public static int getZ(SpawnGlobalEntityPacket packet) {
        return packet.getZ();
    }

    public static int getType(SpawnGlobalEntityPacket packet) {
        return packet.getType();
    }
}
