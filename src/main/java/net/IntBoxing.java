/*
 * Boxing and unboxing of ints under several names.
 */
package net;

/**
 * Boxing and unboxing of int values.
 */
public class IntBoxing {
    public static Integer box(int value) { return value; }
    public static Integer boxInt(int value) { return value; }
    /**
     * The cast throws ClassCastException for a non-Integer and NullPointerException for null.
     */
    public static int unbox(Object value) { return (Integer) value; }
    public static int unboxInt(Integer value) { return value; }
}
