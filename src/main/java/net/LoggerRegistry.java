package net;

/**
 * A value other classes keep here.
 */
public class LoggerRegistry {
    private static Logger2[] value;

    public static Logger2[] getLoggers() { return value; }
    public static void setLoggers(Logger2[] newValue) { value = newValue; }
}
