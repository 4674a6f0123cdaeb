/*
 * Boxes a boolean into a Boolean and returns it as a plain Object.
 */
package net;

public class BoolUtil {
    public static Object box(boolean value) { return Boolean.valueOf(value); }
}
