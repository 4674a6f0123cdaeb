/*
 * The unboxing methods differ only in name, as do the boxing methods.
 */
package net;

/**
 * Static pass-throughs to java.lang.Boolean boxing, unboxing and parsing.
 */
public class BooleanConverter {
	/**
	 * Unboxing a null Boolean throws a NullPointerException.
	 */
	public static boolean unbox(Boolean value) { return value; }
	public static boolean unboxBoolean(Boolean value) { return value; }
	public static boolean toPrimitive(Boolean value) { return value; }
	public static boolean toBoolean(Boolean value) { return value; }
	public static boolean isTrue(Boolean value) { return value; }
	/**
	 * Autoboxing returns the shared Boolean.TRUE or Boolean.FALSE, just as valueOf does.
	 */
	public static Boolean box(boolean value) { return value; }
	public static Boolean boxBoolean(boolean value) { return value; }
	public static Boolean fromBoolean(boolean value) { return value; }
	public static Boolean toValue(boolean value) { return value; }
	public static Boolean valueOf(boolean value) { return Boolean.valueOf(value); }
	/**
	 * Returns true only for "true" in any letter case; null and any other text give false.
	 */
	public static boolean parseBoolean(String text) { return Boolean.parseBoolean(text); }
	/**
	 * false sorts before true, so compare(false, true) is negative.
	 */
	public static int compare(boolean x, boolean y) { return Boolean.compare(x, y); }
}
