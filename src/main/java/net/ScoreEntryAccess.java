/*
 * Static forwarders that read the entry name and the points held by a score.
 */
package net;

public class ScoreEntryAccess {
    public static String playerName(ScoreEntry entry) { return entry.getEntryName(); }
    public static int points(ScoreEntry entry) { return entry.getPoints(); }
}
