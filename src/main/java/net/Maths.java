/*
 * Forwards the absolute value of a double to Math.abs.
 */
package net;

public class Maths {
    public static double abs(double value) {
        return Math.abs(value);
    }
}
