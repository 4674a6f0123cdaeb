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

    public static int length(String s) {
        return s.length();
    }

    public static String substring(String s, int begin, int end) {
        return s.substring(begin, end);
    }
}
