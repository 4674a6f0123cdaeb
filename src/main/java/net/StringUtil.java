/*
 * Static wrappers over StringBuilder for appending, inserting, reading and trimming. Each append
 * or insert returns the same builder it was given, so calls can be chained. Index rules are those
 * of StringBuilder, which throws StringIndexOutOfBoundsException for out-of-range positions.
 */
package net;

public class StringUtil {
    private static String[] strings;

    /**
     * A null value appends the four characters "null" rather than failing.
     */
    public static StringBuilder append(StringBuilder builder, String value) {
        return builder.append(value);
    }

    public static StringBuilder appendString(StringBuilder builder, String value) {
        return builder.append(value);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    /**
     * The object's text comes from String.valueOf, so null becomes "null".
     */
    public static StringBuilder appendObject(StringBuilder builder, Object value) {
        return builder.append(value);
    }

    public static StringBuilder appendFloat(StringBuilder builder, float value) {
        return builder.append(value);
    }

    public static StringBuilder appendDouble(StringBuilder builder, double value) {
        return builder.append(value);
    }

    public static StringBuilder appendChar(StringBuilder builder, char value) {
        return builder.append(value);
    }

    public static StringBuilder appendBoolean(StringBuilder builder, boolean value) {
        return builder.append(value);
    }

    public static int length(StringBuilder builder) {
        return builder.length();
    }

    public static StringBuilder appendLong(StringBuilder builder, long value) {
        return builder.append(value);
    }

    /**
     * The index may equal the current length, which appends at the end.
     */
    public static StringBuilder insertChar(StringBuilder builder, int index, char value) {
        return builder.insert(index, value);
    }

    public static char charAt(StringBuilder builder, int index) {
        return builder.charAt(index);
    }

    /**
     * Shrinking drops trailing characters; growing pads with '\0' characters. A negative length
     * throws.
     */
    public static void setLength(StringBuilder builder, int length) {
        builder.setLength(length);
    }

    public static void setCharAt(StringBuilder builder, int index, char value) {
        builder.setCharAt(index, value);
    }

    /**
     * Appends characters from start up to but not including end; "hello" with 1 and 3 appends
     * "el".
     */
    public static StringBuilder appendSequence(StringBuilder builder, CharSequence sequence, int start, int end) {
        return builder.append(sequence, start, end);
    }

    public static StringBuilder insertString(StringBuilder builder, int index, String value) {
        return builder.insert(index, value);
    }

    /**
     * The end index is exclusive, and the builder itself is left unchanged.
     */
    public static String substring(StringBuilder builder, int start, int end) {
        return builder.substring(start, end);
    }

    public static void setStrings(String[] values) {
        strings = values;
    }

    public static String[] getStrings() {
        return strings;
    }

    static {
        if (getStrings() != null) {
            setStrings(new String[3]);
        }

    }
}
