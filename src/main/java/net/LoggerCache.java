package net;

/**
 * A value other classes keep here.
 */
public class LoggerCache {
    private static Logger2[] value;

    public static Logger2[] get() { return value; }
}
