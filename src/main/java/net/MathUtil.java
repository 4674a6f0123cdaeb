package net;

/** The math forwarders of MathHelper3 under the name these callers write, plus the few forms only they use. */
public class MathUtil extends MathHelper3 {
    public static double absDouble(double value) { return Math.abs(value); }
    public static float clampFloat(float value, float min, float max) { return clamp(value, min, max); }
}
