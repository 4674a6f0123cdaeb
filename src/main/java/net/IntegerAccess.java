package net;

/**
 * Static forwarders to Integer.
 */
public class IntegerAccess {
    public static int intValue(Integer value) { return value; }
    public static Integer box(int value) { return value; }
}
