/*
 * Samples a PerlinNoise at a single point, and exposes a static logger array shared by all
 * callers.
 */
package net;

public class DebugTrace {
    /** The noise's value at x, z. */
    public static double sample(PerlinNoise noise, double x, double z) {
        // fillNoise is asked for a 1 by 1 by 1 grid at y 0, so the array's single slot holds the
        // result.
        double[] value = new double[1];
        noise.fillNoise(value, x, 0.0D, z, 1, 1, 1, 1.0D, 1.0D, 1.0D, 1.0D);
        return value[0];
    }

    public static double noise(PerlinNoise noise, double x, double z) { return sample(noise, x, z); }

    /** Null until set. */
    private static Logger2[] loggers;

    public static Logger2[] getLoggers() { return loggers; }
}
