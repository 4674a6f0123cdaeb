package net;

public class ControlFlags {
    private static int level;

    public static int level() {
        return level;
    }

    public static int current() {
        return level;
    }

    public static void setLevel(int value) {
        level = value;
    }
}
