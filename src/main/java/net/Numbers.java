/*
 * Autoboxes an int; from -128 to 127 the same cached Integer returns.
 */
package net;

public class Numbers {
    public static Integer box(int value) {
        return value;
    }
}
