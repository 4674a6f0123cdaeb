/*
 * Boxes a short into a Short by autoboxing.
 */
package net;

public class ShortValues {
    public static Short of(short value) {
        return value;
    }
}
