/*
 * Boxes a float, and parses text, throwing NumberFormatException on bad input.
 */
package net;

public class FloatCodec {
    public static Float box(float value) {
        return value;
    }

    public static float parseFloat(String text) {
        return Float.parseFloat(text);
    }
}
