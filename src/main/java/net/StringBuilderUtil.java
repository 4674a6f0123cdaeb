package net;

public class StringBuilderUtil {
    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder append(StringBuilder builder, Object value) {
        return builder.append(value);
    }

    public static StringBuilder append(StringBuilder builder, char value) {
        return builder.append(value);
    }

    public static StringBuilder appendString(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder appendValue(StringBuilder builder, byte value) {
        return builder.append(value);
    }

    public static int length(StringBuilder builder) {
        return builder.length();
    }
}
