/*
 * Static forwarders onto java.lang.String and java.util.regex, called on the first argument, so a
 * null str throws NullPointerException. equals and isEqual run the same test.
 */
package net;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The String forwarders of Strings under the name most callers write, plus the forms only these
 * callers use.
 */
public class StringUtils2 extends Strings {
    public static boolean contains(String str, String s) { return str.contains(s); }
    public static String substring(String str, int begin) { return str.substring(begin); }
    public static String substring(String str, int begin, int end) { return str.substring(begin, end); }
    /**
     * Literal replacement of every occurrence; replaceAll below treats both its arguments as regex
     * syntax.
     */
    public static String replace(String str, String target, String replacement) { return str.replace(target, replacement); }
    /**
     * $ and \ in replacement are read as group references and escapes.
     */
    public static String replaceAll(String str, String regex, String replacement) { return str.replaceAll(regex, replacement); }
    public static int lastIndexOfString(String str, String s) { return str.lastIndexOf(s); }
    /**
     * A negative limit keeps trailing empty parts, zero drops them, and a positive n gives at most
     * n parts.
     */
    public static String[] splitWithLimit(String str, String regex, int limit) { return str.split(regex, limit); }
    public static byte[] getBytesWithCharset(String str, Charset charset) { return str.getBytes(charset); }
    public static boolean equals(String str, String other) { return str.equals(other); }
    public static boolean isEqual(String str, String other) { return str.equals(other); }
    /**
     * Removes leading and trailing Unicode whitespace, which trim does not all catch.
     */
    public static String strip(String str) { return str.strip(); }
    /**
     * Makes the text match literally when passed as a regex to replaceAll or splitWithLimit.
     */
    public static String quote(String str) { return Pattern.quote(str); }
    public static String valueOf(boolean value) { return String.valueOf(value); }

    /** The first part of str that regex matches, or "" when none does. */
    public static String firstMatch(String str, String regex) {
        // Compiles the pattern on every call; a bad regex throws PatternSyntaxException. ("a1b22",
        // "\\d+") gives "1", and "" also comes back for an empty match.
        Matcher matcher = Pattern.compile(regex).matcher(str);
        return matcher.find() ? matcher.group() : "";
    }
}
