package net;

public class Interpolation {
    /** The point the given fraction of the way from the previous value to the current one. */
    public static double lerp(double current, double previous, double fraction) {
        return previous + (current - previous) * fraction;
    }
}
