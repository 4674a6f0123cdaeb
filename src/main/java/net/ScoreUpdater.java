package net;

public class ScoreUpdater {
    /** Counts one more for the entry (a kill scored under a kill criteria). */
    public static void removeEntry(ScoreEntry score) { score.increase(1); }
}
