package net;

/**
 * Static forwarders to Double.
 */
public class DoubleAccess {
    public static double doubleValue(Double value) { return value; }
}
