package net;

/**
 * A value other classes keep here.
 */
public class NameCache {
    private static String[] value;

    public static String[] get() { return value; }
    public static void set(String[] newValue) { value = newValue; }
}
