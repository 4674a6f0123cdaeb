package net;

/** Reads the packet that moves an entity to a spot; the position is in 32nds of a block. */
public class EntityTeleportFields {
    public static int getEntityId(PlayerPositionRotation packet) {
        return packet.getEntityId();
    }

    public static int getX(PlayerPositionRotation packet) {
        return packet.getX();
    }

    public static int getY(PlayerPositionRotation packet) {
        return packet.getY();
    }

    public static int getZ(PlayerPositionRotation packet) {
        return packet.getZ();
    }

    public static byte getYaw(PlayerPositionRotation packet) {
        return packet.getYaw();
    }

    public static byte getPitch(PlayerPositionRotation packet) {
        return packet.getPitch();
    }

    public static boolean isOnGround(PlayerPositionRotation packet) {
        return packet.isOnGround();
    }
}
