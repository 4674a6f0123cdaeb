/*
 * Converts floats to raw 32-bit patterns and back; NaN bits are kept, not normalised.
 */
package net;

public class SystemHelper2 {
    public static int floatToIntBits(float value) {
        return Float.floatToRawIntBits(value);
    }

    public static float intBitsToFloat(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
