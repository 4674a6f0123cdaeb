package net;

/**
 * Thin wrappers over Float; the unbox methods throw NullPointerException on a null argument, and
 * parse throws NumberFormatException on bad text.
 */
public class FloatFactory { public static Float box(float value) { return value; } public static Float boxFloat(float value) { return value; } public static Float create(float value) { return value; } public static Float fromFloat(float value) { return value; } public static Float valueOf(float value) { return value; } public static float unbox(Float value) { return value; } public static float unboxFloat(Float value) { return value; } public static float floatValue(Float value) { return value; } public static float toFloat(Float value) { return value; } public static int toInt(Float value) { return value.intValue(); } public static int compare(float a, float b) { return Float.compare(a, b); } public static float parse(String text) { return Float.parseFloat(text); }

    /**
     * The value in 1/32 units, as the older packets carry positions.
     */
    public static int toFixed(Float value) { return (int) Math.floor(value * 32.0F); }
}
