/*
 * Boxes a primitive boolean into a Boolean through autoboxing.
 */
package net;

public class BoolValues {
    public static Boolean box(boolean value) {
        return value;
    }
}
