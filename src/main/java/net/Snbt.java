package net;

/** A flag other classes keep here (Interpolator reads it). */
public class Snbt {
    /** Set from the start: Interpolator times its value and bounds its sides only while it is set. */
    private static String rawJson = "";

    public static String getRawJson() {
        return rawJson;
    }
}
