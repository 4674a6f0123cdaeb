/*
 * Static forwarders that append to or insert into a StringBuilder and return the same builder for
 * chaining; StringUtil's forwarders are inherited too. appendString, append(Object), appendValue
 * and appendFormatting all append String.valueOf of the value, so null appends "null".
 */
package net;

/**
 * The StringBuilder forwarders of StringUtil under the name most callers write, plus the few
 * forms only these callers use.
 */
public class StringBuilderHelper extends StringUtil {
    public static StringBuilder appendString(StringBuilder builder, Object value) { return builder.append(value); }
    public static StringBuilder append(StringBuilder builder, String value) { return builder.append(value); }
    public static StringBuilder append(StringBuilder builder, char value) { return builder.append(value); }
    public static StringBuilder append(StringBuilder builder, Object value) { return builder.append(value); }
    public static StringBuilder appendText(StringBuilder builder, String value) { return builder.append(value); }
    public static StringBuilder appendValue(StringBuilder builder, Object value) { return builder.append(value); }
    public static StringBuilder appendFormatting(StringBuilder builder, Object formatting) { return builder.append(formatting); }
    /**
     * Throws StringIndexOutOfBoundsException when index is below zero or past the builder's
     * length.
     */
    public static StringBuilder insert(StringBuilder builder, int index, String value) { return builder.insert(index, value); }
    public static StringBuilder insert(StringBuilder builder, int index, char value) { return builder.insert(index, value); }
}
