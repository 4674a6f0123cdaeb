package net;

public class StateFlags {
    /** Set from the start: ByteCodec.map converts numbers and ProfileFetcher leaves the offline mode alone only while it is set. */
    private static String state = "";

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
