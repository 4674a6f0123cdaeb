package net;

/**
 * Boxing and unboxing of booleans.
 */
public class BoolConv {
	public static Boolean box(boolean value) { return Boolean.valueOf(value); }
	public static boolean unbox(Boolean value) { return value.booleanValue(); }
}
