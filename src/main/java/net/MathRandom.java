/*
 * Gives a random double from zero inclusive to one exclusive.
 */
package net;

public class MathRandom {
    public static double random() { return Math.random(); }
}
