/*
 * Maps one char to its upper case with Character.toUpperCase, ignoring locale.
 */
package net;

public class CharCase {
    public static char toUpperCase(char c) { return Character.toUpperCase(c); }
}
