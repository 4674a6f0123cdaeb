package net;

/** Reads the packet of a sound played at a spot. */
public class SoundEffectFields {
    public static String getSoundName(BlockPosPacket packet) {
        return packet.getLabel();
    }

    public static double getX(BlockPosPacket packet) {
        return packet.getBlockX();
    }

    public static double getY(BlockPosPacket packet) {
        return packet.getBlockY();
    }

    public static double getZ(BlockPosPacket packet) {
        return packet.getBlockZ();
    }

    public static float getVolume(BlockPosPacket packet) {
        return packet.getRotation();
    }

    public static float getPitch(BlockPosPacket packet) {
        return packet.getPower();
    }
}
