package net;

public class FlagArray {
    /** Set from the start: SkipListMapFactory.equals compares the comparators only while it is set. */
    private static String[] flags = new String[0];

    public static String[] get() {
        return flags;
    }
}
