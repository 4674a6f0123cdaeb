/*
 * Passes ints to Math, and parses a decimal index with Integer.parseInt.
 */
package net;

public class NumberHelper {
    /**
     * Math.abs(Integer.MIN_VALUE) stays negative.
     */
    public static int abs(int value) {
        return Math.abs(value);
    }
    public static int minInt(int a, int b) {
        return Math.min(a, b);
    }
    public static int maxInt(int a, int b) {
        return Math.max(a, b);
    }
    /**
     * A null or non-numeric string throws NumberFormatException.
     */
    public static int parseIndex(String s) {
        return Integer.parseInt(s);
    }
}
