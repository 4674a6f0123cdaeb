/*
 * Boxing, unboxing, a finiteness test and Math min and max forwarders; min and minInt give the
 * same result.
 */
package net;

public class NumberUtil {
    public static Integer box(int value) { return value; }
    /**
     * Unboxing a null Integer throws NullPointerException.
     */
    public static int intValue(Integer value) { return value; }
    /**
     * False for NaN and either infinity.
     */
    public static boolean isFinite(double value) { return Double.isFinite(value); }
    public static int maxInt(int a, int b) { return Math.max(a, b); }
    public static long maxLong(long a, long b) { return Math.max(a, b); }
    public static int min(int a, int b) { return Math.min(a, b); }
    public static int minInt(int a, int b) { return Math.min(a, b); }
}
