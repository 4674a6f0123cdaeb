package net;

public class SaveClock {
    /** Set from the start: ChunkTicker reads all three values of each entry only while it is set. */
    private static String currentName = "";

    /** The current save name. */
    public static String currentName() {
        return currentName;
    }
}
