package net;

/** Reads an entity's step and turn (SyncPacket2: byteOne-Three the step, byteFour/Five the yaw and pitch, flagE on ground, flagG turned). */
public class EntityMoveFields {
    public static byte getDeltaX(SyncPacket2 packet) {
        return packet.getByteOne();
    }

    public static byte getDeltaY(SyncPacket2 packet) {
        return packet.getByteTwo();
    }

    public static byte getDeltaZ(SyncPacket2 packet) {
        return packet.getByteThree();
    }

    public static byte getYaw(SyncPacket2 packet) {
        return packet.getByteFour();
    }

    public static byte getPitch(SyncPacket2 packet) {
        return packet.getByteFive();
    }

    public static boolean isOnGround(SyncPacket2 packet) {
        return packet.isFlagE();
    }

    public static boolean hasRotation(SyncPacket2 packet) {
        return packet.isFlagG();
    }

    public static Entity4 getEntity(SyncPacket2 packet, World2 world) {
        return packet.createHolder(world);
    }
}
