/*
 * Each method converts or parses a single value and keeps no state.
 */
package net;

/**
 * Static pass-throughs to java.lang.Integer boxing, unboxing and parsing.
 */
public class IntCodec {
	public static Integer boxInt(int value) { return value; }
	public static Integer box(int value) { return value; }
	/**
	 * Each of the unboxing methods here throws NullPointerException on null.
	 */
	public static int unboxInt(Integer value) { return value; }
	public static int unbox(Integer value) { return value; }
	public static int toInt(Integer value) { return value; }
	public static int intValue(Integer value) { return value.intValue(); }
	/**
	 * Keeps the low 16 bits, so 70000 becomes 70000 - 65536 = 4464.
	 */
	public static short unboxShort(Integer value) { return value.shortValue(); }
	/**
	 * Keeps the low 8 bits, so 300 becomes 300 - 256 = 44.
	 */
	public static byte unboxByte(Integer value) { return value.byteValue(); }
	/**
	 * Throws NumberFormatException on text that is not a decimal int.
	 */
	public static int parseInt(String text) { return Integer.parseInt(text); }
}
