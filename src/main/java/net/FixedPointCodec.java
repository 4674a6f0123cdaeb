/*
 * toFixed only widens an int to float, so 3 becomes 3.0f; unboxing a null Float throws
 * NullPointerException.
 */
package net;

/**
 * Static forwarders to Float.
 */
public class FixedPointCodec {
    public static float unboxFloat(Float value) { return value; }
    public static float toFloat(Float value) { return value; }
    public static float toFloat(int bits) { return Float.intBitsToFloat(bits); }
    public static int hashFloat(float value) { return Float.floatToIntBits(value); }
    public static Float toFixed(int value) { return (float) value; }
}
