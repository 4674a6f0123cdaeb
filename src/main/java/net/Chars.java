/*
 * Wraps a single char as a one-character String, as CharUtil2 does.
 */
package net;

public class Chars {
    public static String asString(char value) {
        return String.valueOf(value);
    }
}
