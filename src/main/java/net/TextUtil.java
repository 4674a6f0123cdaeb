package net;

import java.util.Locale;

public class TextUtil {
    public static boolean equalsIgnoreCase(String s, String other) {
        return s.equalsIgnoreCase(other);
    }
    public static int length(String s) {
        return s.length();
    }
    public static boolean isEmpty(String s) {
        return s.isEmpty();
    }
    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
    public static boolean contains(String s, CharSequence part) {
        return s.contains(part);
    }
    public static String toLowerCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
    /** Lower case, for comparing names such as the GL vendor; null stays null. */
    public static String normalize(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }
    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }
    /** The text without the prefix at its start and the suffix at its end. */
    public static String strip(String s, String prefix, String suffix) {
        return s.substring(prefix.length(), s.length() - suffix.length());
    }
    public static StringBuilder append(StringBuilder builder, String s) {
        return builder.append(s);
    }
}
