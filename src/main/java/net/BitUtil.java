package net;

/** Static forwarder onto the int bit helpers. */
public class BitUtil {
    public static int countBits(int value) { return Integer.bitCount(value); }
}
