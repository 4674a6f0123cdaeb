/*
 * Boxes, unboxes and parses longs; methods with different names but the same signature behave the
 * same.
 */
package net;

/**
 * Static forwarders to Long.
 */
public class LongHelper {
    public static Long boxLong(long value) { return value; }
    public static Long box(long value) { return value; }
    public static Long b(long value) { return value; }
    public static Long toLongKey(Long value) { return value; }
    /**
     * Unboxing a null Long throws NullPointerException.
     */
    public static long unbox(Long value) { return value; }
    public static long unboxLong(Long value) { return value; }
    /**
     * Throws NumberFormatException for text that is not a decimal long or is out of range.
     */
    public static long parse(String text) { return Long.parseLong(text); }
    public static long parseLong(String text) { return Long.parseLong(text); }
}
