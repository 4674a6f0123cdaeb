/*
 * True for null or a zero-length string; whitespace counts as text.
 */
package net;

public class TextChecks {
    public static boolean isNullOrEmpty(String text) { return text == null || text.isEmpty(); }
}
