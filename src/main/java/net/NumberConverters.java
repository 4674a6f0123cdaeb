/*
 * Calls one Number method per forwarder; null throws NullPointerException.
 */
package net;

public class NumberConverters {
    public static double toDouble(Number number) {
        return number.doubleValue();
    }

    public static float toFloat(Number number) {
        return number.floatValue();
    }

    /**
     * A Double is cut toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    public static int toInt(Number number) {
        return number.intValue();
    }

    public static long toLong(Number number) {
        return number.longValue();
    }
}
