/*
 * Clamps a value into min to max, testing the lower bound first.
 */
package net;

public class RangeUtil {
    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
