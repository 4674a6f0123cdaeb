package net;

/**
 * Boxing and unboxing of ints.
 */
public class IntegerConverter {
	public static Integer valueOf(int value) { return Integer.valueOf(value); }
	public static int toPrimitive(Integer value) { return value.intValue(); }
}
