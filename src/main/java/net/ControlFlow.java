package net;

/**
 * A value other classes keep here; nothing sets it, so it stays null.
 */
public class ControlFlow {
    private static String value;

    public static String get() { return value; }
}
