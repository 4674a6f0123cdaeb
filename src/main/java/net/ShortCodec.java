package net;

/**
 * Thin wrappers over Short; the unbox methods throw NullPointerException on a null argument, and
 * parseShort throws NumberFormatException on bad text.
 */
public class ShortCodec { public static Short box(short value) { return value; } public static Short boxShort(short value) { return value; } public static short unbox(Short value) { return value; } public static short unboxShort(Short value) { return value; } public static short decode(Short value) { return value; } public static short parseShort(String text) { return Short.parseShort(text); }
}
