package net;

/**
 * Static forwarders to Integer.
 */
public class IntegerUtil {
    public static int unbox(Integer value) { return value; }
    public static Integer box(int value) { return value; }
}
