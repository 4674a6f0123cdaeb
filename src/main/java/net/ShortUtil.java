package net;

/**
 * Thin wrappers over Short; the unbox methods throw NullPointerException on a null argument.
 */
public class ShortUtil { public static Short boxShort(short value) { return value; } public static Short valueOf(short value) { return value; } public static Short toShort(int value) { return (short) value; } public static short unboxShort(Short value) { return value; } public static short unbox(Short value) { return value; } public static short shortValue(Short value) { return value; } public static int toInt(Short value) { return value; } public static int intValue(Short value) { return value; }
}
