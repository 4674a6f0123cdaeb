package net;

/**
 * Static accessor methods for BlockPosPacket values.
 */
public class DataAccessors {

    /** Reads the primary double from BlockPosPacket. */
    public static double readPrimaryDouble(BlockPosPacket p) {
        return p.getBlockX();
    }

    /** Reads the secondary double from BlockPosPacket. */
    public static double readSecondaryDouble(BlockPosPacket p) {
        return p.getBlockY();
    }

    /** Reads the tertiary double from BlockPosPacket. */
    public static double readTertiaryDouble(BlockPosPacket p) {
        return p.getBlockZ();
    }

    /** Reads the label from BlockPosPacket. */
    public static String readLabel(BlockPosPacket p) {
        return p.getLabel();
    }

    /** Reads the rotation from BlockPosPacket. */
    public static float readScale(BlockPosPacket p) {
        return p.getRotation();
    }

    /** Reads the power from BlockPosPacket. */
    public static float readWeight(BlockPosPacket p) {
        return p.getPower();
    }
}
