package net;

public class ControlFlags {
    /** Set from the start: ActionTask rewrites the modes and StreamApi.sendEndSpanMetaData writes no stray log message while it is set. */
    private static int level = 1;

    public static int level() {
        return level;
    }

    public static int current() {
        return level;
    }
}
