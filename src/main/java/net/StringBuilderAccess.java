package net;

/**
 * Static pass-throughs to string builders.
 */
public class StringBuilderAccess {
	public static StringBuilder append(StringBuilder builder, String text) { return builder.append(text); }
}
