/*
 * Unboxes an Integer, throwing NullPointerException on null.
 */
package net;

public class IntUtil {
    public static int unboxInteger(Integer value) { return value; }
}
