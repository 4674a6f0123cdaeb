/*
 * Unboxes, boxes and parses longs; wrap and toKey both simply autobox.
 */
package net;

/**
 * Static forwarders to Long.
 */
public class LongKeys {
    public static long longValue(Long value) { return value; }
    public static long parseLong(String text) { return Long.parseLong(text); }
    /**
     * Works like parseLong but returns a boxed value; bad text throws NumberFormatException.
     */
    public static Long valueOf(String text) { return Long.valueOf(text); }
    public static Long wrap(long value) { return value; }
    public static Long toKey(long value) { return value; }
}
