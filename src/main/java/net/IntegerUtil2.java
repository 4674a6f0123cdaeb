/*
 * Unboxes and boxes an Integer; a null argument to intValue throws NullPointerException.
 */
package net;

public class IntegerUtil2 {
    public static int intValue(Integer value) {
        return value;
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
