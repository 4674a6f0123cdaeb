/*
 * Boxes a boolean into a Boolean and returns it as an Object.
 */
package net;

public class BooleanCodec {
    public static Object boxBoolean(boolean value) { return Boolean.valueOf(value); }
}
