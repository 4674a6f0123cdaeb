package net;

/**
 * Thin wrappers over Double; unbox throws NullPointerException on a null argument, and parse
 * throws NumberFormatException on bad text.
 */
public class DoubleUtils { public static Double box(double value) { return value; } public static double unbox(Double value) { return value; } public static boolean isNaN(double value) { return Double.isNaN(value); } public static double parse(String text) { return Double.parseDouble(text); } public static long toLongBits(double value) { return Double.doubleToLongBits(value); }
}
