/*
 * Float.compare ordering: -0.0 before 0.0, and NaN above every other value.
 */
package net;

public class FloatUtil {
    public static int compare(float a, float b) { return Float.compare(a, b); }
}
