/*
 * Static getters that read the difficulty and its lock flag off a DifficultyPacket.
 */
package net;

/** Reads a DifficultyPacket. */
public class DifficultyFields {
    public static Difficulty getDifficulty(DifficultyPacket packet) {
        return packet.getDifficulty();
    }

    public static boolean isLocked(DifficultyPacket packet) {
        return packet.isLocked();
    }
}
