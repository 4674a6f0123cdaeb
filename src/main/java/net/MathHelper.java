package net;

/**
 * Static forwarders to Math.
 */
public class MathHelper {
    public static float sin(float value) { return (float) Math.sin(value); }
    public static double sin(double value) { return Math.sin(value); }
    public static double abs(double value) { return Math.abs(value); }
    public static int clamp(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static double floor(double value) { return Math.floor(value); }
    public static double ceil(double value) { return Math.ceil(value); }
    public static double sqrt(double value) { return Math.sqrt(value); }
    /** The value in 16.16 fixed point. */
    public static int floatToFixed(float value) { return (int) (value * 65536.0F); }

    /** The colour of the temperature/humidity colour map (ValueFacade) at temperature and humidity. */
    public static int clampedDistance(double temperature, double humidity) { return ValueFacade.compareValues(temperature, humidity); }
}
