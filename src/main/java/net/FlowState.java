package net;

/**
 * A value other classes keep here.
 */
public class FlowState {
    private static String value;

    public static String get() { return value; }
}
