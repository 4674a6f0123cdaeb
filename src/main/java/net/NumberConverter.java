/*
 * Each forwarder calls the matching Number method, so a null argument throws NullPointerException.
 */
package net;

/**
 * Static forwarders to Number.
 */
public class NumberConverter {
    public static double toDouble(Number value) { return value.doubleValue(); }
    public static float toFloat(Number value) { return value.floatValue(); }
    public static long toLong(Number value) { return value.longValue(); }
    public static int toInt(Number value) { return value.intValue(); }
    /**
     * Narrows to the low eight bits for an Integer, so 300 gives 44.
     */
    public static byte toByte(Number value) { return value.byteValue(); }
}
