package net;

import java.awt.Color;
import java.util.Random;

/**
 * The game's float math: trigonometry as float, floors and ceilings to int, clamps, angle wrapping
 * and random ranges.
 */
public class MathHelper3 {
    public static float sin(float value) { return (float) Math.sin(value); }
    public static float sin(double value) { return (float) Math.sin(value); }
    public static float sinFloat(float value) { return (float) Math.sin(value); }
    public static float sinDouble(double value) { return (float) Math.sin(value); }
    public static double sinusoid(double value) { return Math.sin(value); }
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float cos(double value) { return (float) Math.cos(value); }
    public static float sqrt(float value) { return (float) Math.sqrt(value); }
    public static float sqrt(double value) { return (float) Math.sqrt(value); }
    public static float abs(float value) { return value >= 0.0F ? value : -value; }
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static int toInt(double value) { return (int) value; }
    /** The value mapped through the mappings, as ItemMerger maps ids. */
    public static int remap(Object mappings, int value) { return ItemMerger.remap(mappings, value); }
    /** The position's corner as a vector, as PathToTarget builds one. */
    public static Vec3 toVector(GridPosition pos) { return new Vec3(pos.getX(), pos.getY(), pos.getZ()); }

    public static int floor(float value) {
        int i = (int) value;
        return value < (float) i ? i - 1 : i;
    }

    public static int floor(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    public static int floorFloat(float value) { return floor(value); }
    public static int floorDouble(double value) { return floor(value); }
    public static int floorInt(double value) { return floor(value); }

    public static int ceil(float value) {
        int i = (int) value;
        return value > (float) i ? i + 1 : i;
    }

    public static int ceil(double value) {
        int i = (int) value;
        return value > (double) i ? i + 1 : i;
    }

    public static double frac(double value) { return value - Math.floor(value); }

    public static int clamp(int value, int min, int max) { return value < min ? min : (value > max ? max : value); }
    public static float clamp(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }
    public static double clamp(double value, double min, double max) { return value < min ? min : (value > max ? max : value); }
    public static int clampInt(int value, int min, int max) { return clamp(value, min, max); }
    public static double clampDouble(double value, double min, double max) { return clamp(value, min, max); }

    /** Wraps an angle in degrees into -180 (inclusive) to 180 (exclusive). */
    public static float wrapAngle(float angle) {
        angle = angle % 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    /** Rounds value to the nearest multiple of step. */
    public static double roundToStep(double value, double step) { return Math.round(value / step) * step; }

    public static double average(long[] values) {
        long sum = 0L;
        for (long value : values) {
            sum += value;
        }
        return (double) sum / (double) values.length;
    }

    /** A random int from min to max, both included; min when max is not above it. */
    public static int nextIntInRange(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
    public static int nextInt(Random random, int min, int max) { return nextIntInRange(random, min, max); }
    public static int nextIntBetween(Random random, int min, int max) { return nextIntInRange(random, min, max); }

    public static int hsvToRgb(float hue, float saturation, float value) { return Color.HSBtoRGB(hue, saturation, value); }

    /** The smallest power of two not below value. */
    public static int nextPowerOfTwo(int value) {
        int power = value - 1;
        power |= power >> 1;
        power |= power >> 2;
        power |= power >> 4;
        power |= power >> 8;
        power |= power >> 16;
        return power + 1;
    }

    /** Base-2 logarithm of value, rounded up. */
    public static int log2(int value) { return 32 - Integer.numberOfLeadingZeros(value - 1); }
}
