/*
 * Forwards to Number.doubleValue; null throws NullPointerException.
 */
package net;

public class NumberUtils2 {
    public static double toDouble(Number number) {
        return number.doubleValue();
    }
}
