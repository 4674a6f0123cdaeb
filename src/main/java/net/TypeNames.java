package net;

/**
 * A static marker the guarded classes read; it stays unset.
 */
public class TypeNames {
    private static String marker;

    public static String getMarker() {
        return marker;
    }

    public static String current() {
        return marker;
    }
}
