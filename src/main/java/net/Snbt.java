package net;

/** A flag other classes keep here (Interpolator reads it). */
public class Snbt {
    private static String rawJson;

    public static String getRawJson() {
        return rawJson;
    }
}
