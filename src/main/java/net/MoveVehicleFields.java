package net;

/** Reads the packet that moves the vehicle the player rides. */
public class MoveVehicleFields {
    public static double getX(EntityPositionPacket2 packet) {
        return packet.getX();
    }

    public static double getY(EntityPositionPacket2 packet) {
        return packet.getY();
    }

    public static double getZ(EntityPositionPacket2 packet) {
        return packet.getZ();
    }

    public static float getYaw(EntityPositionPacket2 packet) {
        return packet.getYaw();
    }

    public static float getPitch(EntityPositionPacket2 packet) {
        return packet.getPitch();
    }
}
