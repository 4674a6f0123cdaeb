/*
 * Static wrappers around Integer boxing, unboxing, parsing, narrowing and bit operations, plus an
 * int guardState that stays at 0 on class load.
 */
package net;

/**
 * Every method taking an Integer throws NullPointerException on null through unboxing. unboxShort
 * and unboxByte keep only the low bits, so 300 becomes byte 44 and 70000 becomes short 4464. Both
 * parse methods throw NumberFormatException on bad text, and toUnsignedLong(-1) gives 4294967295.
 */
public class IntegerUtils { public static int unboxInt(Integer value) { return value; } public static Integer boxInt(int value) { return value; } public static int parseIntString(String value) { return Integer.parseInt(value); } public static short unboxShort(Integer value) { return value.shortValue(); } public static int bitCount(int i) { return Integer.bitCount(i); } public static byte unboxByte(Integer value) { return value.byteValue(); } public static String toDecimalString(int i) { return Integer.toString(i); } public static String toBinaryString(int i) { return Integer.toBinaryString(i); } public static int hashOf(int value) { return Integer.hashCode(value); } public static long unboxLong(Integer value) { return value.longValue(); } public static String toHexString(int i) { return Integer.toHexString(i); } public static double unboxDouble(Integer value) { return value.doubleValue(); } public static int compareInts(int x, int y) { return Integer.compare(x, y); } public static int parseIntRadix(String s, int radix) { return Integer.parseInt(s, radix); } public static long toUnsignedLong(int x) { return Integer.toUnsignedLong(x); } public static int lowestOneBit(int i) { return Integer.lowestOneBit(i); }

	private static int guardState;

	static {
		// guardState is 0 when this runs, so the test fails and it stays 0; checkGuardValue
		// therefore returns 65 until setGuardState stores a non-zero value.
		if (getGuardState() != 0)
			setGuardState(98);
	}

	public static void setGuardState(int value) {
		guardState = value;
	}

	public static int getGuardState() {
		return guardState;
	}

	public static int checkGuardValue() {
		return getGuardState() == 0 ? 65 : 0;
	}

	public static Integer valueOf(int value) {
		return Integer.valueOf(value);
	}

	public static Integer box(int value) {
		return value;
	}

	public static int unboxNumber(Integer value) {
		return value;
	}

	public static int intValue(Integer value) {
		return value;
	}

	public static byte toByte(Integer value) {
		return value.byteValue();
	}

	public static int parseInt(String text) {
		return Integer.parseInt(text);
	}

	public static int unbox(Integer value) {
		return value;
	}

}
