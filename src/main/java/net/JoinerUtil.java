/*
 * Thin Guava Joiner calls: a joiner on one char, appending parts to a builder, and joining an
 * array.
 */
package net;

import com.google.common.base.Joiner;

public class JoinerUtil {
    public static Joiner joinerOnChar(char separator) { return Joiner.on(separator); }

    public static void appendIterable(Joiner joiner, StringBuilder builder, Iterable<?> parts) { joiner.appendTo(builder, parts); }

    public static String joinArray(Joiner joiner, String[] parts) { return joiner.join(parts); }
}
