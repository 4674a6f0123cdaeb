package net;

/** Reads a EntityMovePacket. */
public class EntityMoveFields {
    public static byte getDeltaX(EntityMovePacket packet) {
        return packet.getDeltaX();
    }

    public static byte getDeltaY(EntityMovePacket packet) {
        return packet.getDeltaY();
    }

    public static byte getDeltaZ(EntityMovePacket packet) {
        return packet.getDeltaZ();
    }

    public static byte getYaw(EntityMovePacket packet) {
        return packet.getYaw();
    }

    public static byte getPitch(EntityMovePacket packet) {
        return packet.getPitch();
    }

    public static boolean isOnGround(EntityMovePacket packet) {
        return packet.isOnGround();
    }

    public static boolean hasRotation(EntityMovePacket packet) {
        return packet.hasRotation();
    }

    public static Entity4 getEntity(EntityMovePacket packet, World2 world) {
        return packet.getEntity(world);
    }
}
