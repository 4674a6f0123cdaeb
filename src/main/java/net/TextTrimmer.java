package net;

public class TextTrimmer {
    /** The text up to its last c (c dropped), or the whole text when it has none. */
    public static String trimAt(String s, char c) {
        return trimAt(s, c, false);
    }
    public static String trimAt(String s, char lastToTrimAt, boolean includeLastToTrimAt) {
        int index = s.lastIndexOf(lastToTrimAt);
        return index < 0 ? s : s.substring(0, includeLastToTrimAt ? index + 1 : index);
    }
}
