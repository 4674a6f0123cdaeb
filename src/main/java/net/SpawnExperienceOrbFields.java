package net;

/** Reads the packet that spawns an experience orb; the position is in 32nds of a block. */
public class SpawnExperienceOrbFields {
    public static int getEntityId(EntityPositionPacket packet) {
        return packet.getEntityId();
    }

    public static int getX(EntityPositionPacket packet) {
        return packet.getFixedX();
    }

    public static int getY(EntityPositionPacket packet) {
        return packet.getFixedY();
    }

    public static int getZ(EntityPositionPacket packet) {
        return packet.getFixedZ();
    }

    public static int getXpValue(EntityPositionPacket packet) {
        return packet.getType();
    }
}
