package net;

public class SaveClock {
    private static String currentName;

    /** The current save name; nothing sets it, so it is null. */
    public static String currentName() {
        return currentName;
    }
}
