/*
 * Boxes an int with Integer.valueOf, which caches -128 to 127.
 */
package net;

public class IntegerFactory {
    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
