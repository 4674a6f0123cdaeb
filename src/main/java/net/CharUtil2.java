/*
 * Turns one char into a one-character String through String.valueOf.
 */
package net;

public class CharUtil2 {
    public static String valueOf(char value) {
        return String.valueOf(value);
    }
}
