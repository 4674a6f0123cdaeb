package net;

public class StateFlags {
    private static String state;

    public static String get() {
        return state;
    }

    public static String getState() {
        return state;
    }

    public static void set(String value) {
        state = value;
    }
}
