package net;

public class StringHelper {
    public static String trimAt(String s, char c) {
        return TextTrimmer.trimAt(s, c);
    }

    public static String trimAt(String s, char lastToTrimAt, boolean includeLastToTrimAt) {
        return TextTrimmer.trimAt(s, lastToTrimAt, includeLastToTrimAt);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }
}
