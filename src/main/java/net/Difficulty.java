package net;

/**
 * How hard the world is; the ordinal is the id sent over the wire and saved with the world.
 */
public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int getDifficultyId() {
        return this.ordinal();
    }

    /** The difficulty with that id; ids out of range wrap around. */
    public static Difficulty getDifficultyEnum(int id) {
        Difficulty[] values = values();
        return values[Math.floorMod(id, values.length)];
    }
}
