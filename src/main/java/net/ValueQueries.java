package net;

public class ValueQueries {
    public static boolean isReady(ValueQueue queue) {
        return queue.isReady();
    }

    public static int sizeOf(ValueQueue queue) {
        return queue.getSize();
    }

    /** An operator entry's permission level, which it keeps as its points. */
    public static int getPermissionLevel(ScoreEntry entry) {
        return entry.getPoints();
    }
}
