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
    /** The custom colour of an experience orb at that time (as PxForwarder.floatToFixed): -1 while no colour table is loaded. */
    public static int floatToFixed(float value) { return SamplerUtil.floatToFixed(value); }

    /** The colour of the temperature/humidity colour map (ValueFacade) at temperature and humidity. */
    public static int clampedDistance(double temperature, double humidity) { return ValueFacade.compareValues(temperature, humidity); }
}
