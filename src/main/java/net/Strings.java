/*
 * Static one-line wrappers around standard String methods, String.valueOf, String.join and
 * String.format. Each throws whatever the wrapped call throws, including NullPointerException when
 * the receiver string is null. Alongside them sit a shared static int, with a getter, a setter and
 * a mapping to a code, and a generic lookup that asks a connection object for a component by
 * class.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.stream.IntStream;

public class Strings {
    /**
     * Starts at zero. Only the static block and setState change it.
     */
    private static int state;

    static {
        // Evaluated once at class load. The value becomes 46 only when it is already nonzero by
        // then.
        if (getState() != 0) {
            setState(46);
        }
    }

    public static String joinWith(CharSequence str, CharSequence[] arr) {
        return String.join(str, arr);
    }

    public static int length(String str) {
        return str.length();
    }

    /**
     * i is inclusive and k is exclusive, so ("hello", 1, 3) gives "el". A reversed or out-of-range
     * pair throws StringIndexOutOfBoundsException.
     */
    public static String substringBetween(String str, int i, int k) {
        return str.substring(i, k);
    }

    public static boolean contains(String str, CharSequence e) {
        return str.contains(e);
    }

    public static String substringFrom(String str, int i) {
        return str.substring(i);
    }

    public static boolean equalsIgnoreCase(String str, String str1) {
        return str.equalsIgnoreCase(str1);
    }

    public static boolean endsWith(String str, String str2) {
        return str.endsWith(str2);
    }

    /**
     * val2 supplies the format arguments in order. For example, "%d-%s" with {3, "a"} gives "3-a".
     */
    public static String format(String val1, Object[] val2) {
        return String.format(val1,val2);
    }

    public static boolean isEmpty(String str) {
        return str.isEmpty();
    }

    public static String toLowerCase(String str) {
        // Uses the default locale, so the result can differ between machines. The Locale overload
        // fixes the locale.
        return str.toLowerCase();
    }

    public static int compareTo(String str, String str2) {
        return str.compareTo(str2);
    }

    public static String replace(String arg1, CharSequence arg2, CharSequence arg3) {
        // Replaces every literal occurrence without regex, so ("a.a", ".", "-") gives "a-a".
        return arg1.replace(arg2,arg3);
    }

    public static String toUpperCase(String str) {
        return str.toUpperCase();
    }

    /**
     * str1 is a regular expression, and trailing empty strings are dropped, so ("a,b,,", ",")
     * gives two elements.
     */
    public static String[] split(String str, String str1) {
        return str.split(str1);
    }

    public static int lastIndexOfChar(String str, int arg1) {
        return str.lastIndexOf(arg1);
    }

    public static String valueOf(Object arg1) {
        return String.valueOf(arg1);
    }

    public static char charAt(String str, int index) {
        return str.charAt(index);
    }

    public static boolean startsWith(String str, String str1) {
        return str.startsWith(str1);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String booleanToString(boolean value) {
        return String.valueOf(value);
    }

    public static byte[] getBytes(String str, String str2) throws UnsupportedEncodingException {
        return str.getBytes(str2);
    }

    public static String trim(String str) {
        return str.trim();
    }

    public static int indexOf(String str, String str1) {
        return str.indexOf(str1);
    }

    public static int lastIndexOf(String str, String str2) {
        return str.lastIndexOf(str2);
    }

    public static byte[] getBytes(String str, Charset str2) {
        return str.getBytes(str2);
    }

    public static String[] split(String arg1, String arg2, int arg3) {
        // arg3 is the limit. A positive value caps the array length, and a negative one keeps
        // trailing empties, so ("a,b,c", ",", 2) gives "a" and "b,c".
        return arg1.split(arg2, arg3);
    }

    public static String charToString(char arg1) {
        return String.valueOf(arg1);
    }

    public static int indexOfChar(String str, int arg1) {
        return str.indexOf(arg1);
    }

    public static char[] toCharArray(String str) {
        return str.toCharArray();
    }

    public static String toLowerCase(String str, Locale str1) {
        return str.toLowerCase(str1);
    }

    public static String replaceRegex(String arg1, String arg2, String arg3) {
        // arg2 is a regex, and arg3 may use $1-style group references, unlike the literal replace
        // above.
        return arg1.replaceAll(arg2, arg3);
    }

    public static int compareToIgnoreCase(String str, String str1) {
        return str.compareToIgnoreCase(str1);
    }

    public static boolean regionMatches(String str, boolean str1, int str2, String str3, int str4, int str5) {
        // str1 selects case-insensitive matching. The region compared is str5 characters, starting
        // at str2 in str and at str4 in str3.
        return str.regionMatches(str1,str2,str3,str4,str5);
    }

    public static String toUpperCase(String arg1, Locale arg2) {
        return arg1.toUpperCase(arg2);
    }

    public static String replaceChar(String arg1, char arg2, char arg3) {
        return arg1.replace(arg2,arg3);
    }

    public static boolean matches(String str, String str1) {
        return str.matches(str1);
    }

    public static String format(Locale str, String str1, Object[] str2) {
        return String.format(str, str1, str2);
    }

    public static String doubleToString(double value) {
        return String.valueOf(value);
    }

    public static int indexOfCharFrom(String str, int str1, int str2) {
        return str.indexOf(str1,str2);
    }

    public static int indexOfFrom(String str, String str1, int str2) {
        return str.indexOf(str1,str2);
    }

    public static String concat(String str, String str1) {
        return str.concat(str1);
    }

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static byte[] getBytes(String arg1) {
        return arg1.getBytes();
    }

    public static IntStream chars(String str) {
        return str.chars();
    }

    public static String replaceFirst(String str, String str1, String str2) {
        return str.replaceFirst(str1,str2);
    }

    public static void setState(int state) {
        Strings.state = state;
    }

    public static int getState() {
        return state;
    }

    public static int codeForState() {
        // Maps a zero state to 24 and any other value to 0.
        if (getState() == 0) {
            return 24;
        }
        return 0;
    }

    public static String replaceLiteral(String str, CharSequence target, CharSequence replacement) { return str.replace(target, replacement); }

    public static String substring(String str, int i, int k) {
        return str.substring(i, k);
    }

    public static boolean isEqual(Object value, String str) {
        // A null value throws NullPointerException, while a null str just gives false.
        return value.equals(str);
    }

    /** The component of that class the connection keeps. */
    public static <T> T lookupHandler(Context2 connection, Class<T> type) {
        return connection.get(type);
    }
}
