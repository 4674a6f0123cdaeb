package net;

/**
 * A counter other classes keep here.
 */
public class CounterUtil {
    private static int counter;

    public static int readCounter() { return counter; }
    public static int current() { return counter; }
    public static int readState() { return counter; }
}
