package net;

public class StringBuilderUtil2 {
    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder appendDouble(StringBuilder builder, double value) {
        return builder.append(value);
    }
}
