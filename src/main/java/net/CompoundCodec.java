/*
 * Converts a Difficulty to its integer id and back; byId and decode are the same lookup, and
 * encode and getId the same read.
 */
package net;

/**
 * Reads and writes a difficulty as its id.
 */
public class CompoundCodec {
    public static Difficulty byId(int id) { return Difficulty.getDifficultyEnum(id); }
    public static Difficulty decode(int id) { return Difficulty.getDifficultyEnum(id); }
    public static int encode(Difficulty difficulty) { return difficulty.getDifficultyId(); }
    public static int getId(Difficulty difficulty) { return difficulty.getDifficultyId(); }
}
