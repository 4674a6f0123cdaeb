package net;

/**
 * Boxing and unboxing of int values.
 */
public class IntBoxes {
    public static Integer box(int value) { return value; }
    public static int unbox(Integer value) { return value; }
}
