package net;

public class FlagArray {
    private static String[] flags;

    public static String[] get() {
        return flags;
    }

    public static void set(String[] value) {
        flags = value;
    }
}
