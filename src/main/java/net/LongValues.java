/*
 * Boxes a long into a Long; box and wrap do the same thing.
 */
package net;

public class LongValues {
    public static Long box(long value) {
        return value;
    }

    public static Long wrap(long value) {
        return value;
    }
}
