/*
 * Static wrappers over Apache Commons Lang StringUtils, plus two loops built on it. The library
 * calls accept null and return null, false or the input instead of throwing. length, startsWith
 * and substring call String directly, so a null text throws NullPointerException there.
 */
package net;

/** Text operations, after the library's StringUtils. */
public class StringOps {
    /**
     * The arrays must be the same length or IllegalArgumentException is thrown. Replaced text is
     * not searched again, so ("ab", {"a","b"}, {"b","c"}) gives "bc".
     */
    public static String replaceEach(String input, String[] targets, String[] replacements) {
        return org.apache.commons.lang3.StringUtils.replaceEach(input, targets, replacements);
    }

    /** The text with every one of the components taken out. */
    public static String removeEach(String target, String[] componentsToRemove) {
        // Each component is removed from the previous result, so order matters: "abc" with
        // {"b","ac"} first becomes "ac", then "". A null component leaves the text unchanged.
        String result = target;
        for (String component : componentsToRemove) {
            result = org.apache.commons.lang3.StringUtils.remove(result, component);
        }
        return result;
    }

    public static boolean containsAnyOf(String target, String[] componentsToCheck) {
        return org.apache.commons.lang3.StringUtils.containsAny(target, componentsToCheck);
    }

    public static boolean containsAll(String target, String[] componentsToCheck) {
        // An empty array gives true; a null target or null component gives false.
        for (String component : componentsToCheck) {
            if (!org.apache.commons.lang3.StringUtils.contains(target, component)) {
                return false;
            }
        }
        return true;
    }

    public static String removeSuffix(String input, String suffix) {
        return org.apache.commons.lang3.StringUtils.removeEnd(input, suffix);
    }

    public static String removePrefix(String input, String prefix) {
        return org.apache.commons.lang3.StringUtils.removeStart(input, prefix);
    }

    public static String replaceFirstOf(String input, String target, String replacement) {
        return org.apache.commons.lang3.StringUtils.replaceOnce(input, target, replacement);
    }

    /** The text between the start string and the end string, or null. */
    public static String replaceRange(String target, String startString, String endString) {
        // Takes the first start and the first end after it: ("[a][b]", "[", "]") gives "a".
        return org.apache.commons.lang3.StringUtils.substringBetween(target, startString, endString);
    }

    public static String replaceAllOf(String target, String stringToReplace, String replacement) {
        return org.apache.commons.lang3.StringUtils.replace(target, stringToReplace, replacement);
    }

    /** Whether the text, with every charToReplace turned into replacement, reads stringToCheck. */
    public static boolean replaceChars(String holder, String stringToCheck, char charToReplace, char replacement) {
        // A null holder or null stringToCheck gives false; "a_b" with '_' to ' ' is compared as "a
        // b".
        return holder != null && holder.replace(charToReplace, replacement).equals(stringToCheck);
    }

    public static String[] split(String text, String separators) {
        // Every character of separators splits, and runs of them yield no empty parts: ("a,,b;c",
        // ",;") gives a, b, c.
        return org.apache.commons.lang3.StringUtils.split(text, separators);
    }

    public static boolean isEmpty(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.isEmpty(text);
    }

    public static boolean contains(CharSequence text, String part) {
        return org.apache.commons.lang3.StringUtils.contains(text, part);
    }

    public static int length(String text) {
        return text.length();
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static String substring(String text, int start) {
        return text.substring(start);
    }
}
