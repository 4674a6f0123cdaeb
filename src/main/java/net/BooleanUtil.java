package net;

/**
 * Static forwarders to Boolean.
 */
public class BooleanUtil {
    public static boolean unbox(Boolean value) { return value; }
    public static Boolean valueOf(boolean value) { return value; }
}
