/*
 * Forwards absolute value, and Math.random, which gives doubles in [0, 1).
 */
package net;

public class MathWrapper {
    public static double absDouble(double value) {
        return Math.abs(value);
    }

    public static double random() {
        return Math.random();
    }
}
