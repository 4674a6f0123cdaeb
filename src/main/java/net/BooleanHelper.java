/*
 * Forwards boxing, unboxing, comparison and text conversion of booleans to java.lang.Boolean.
 */
package net;

public class BooleanHelper {
    /**
     * A null argument throws a NullPointerException when it is unboxed.
     */
    public static boolean unbox(Boolean value) {
        return value;
    }

    public static Boolean box(boolean value) {
        return value;
    }

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }

    public static int compare(boolean x, boolean y) {
        return Boolean.compare(x, y);
    }

    /**
     * Gives "true" or "false".
     */
    public static String describe(boolean value) {
        return Boolean.toString(value);
    }
}
