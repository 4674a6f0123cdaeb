/*
 * Wraps an IntValue through ValueHelper3: wrapValue for a lower bound, wrapValueAlt for an upper
 * one; unwrapValue reads it back.
 */
package net;

/** Bounds and value of an integer setting. */
public class NumberSettings {
    public static BoundedValue withMin(IntValue value, Number minimum) {
        return ValueHelper3.wrapValue(value, minimum);
    }

    public static BoundedValue withMax(IntValue value, Number maximum) {
        return ValueHelper3.wrapValueAlt(value, maximum);
    }

    /**
     * Returns the value as an Object, so callers must cast it.
     */
    public static Object getValue(IntValue value) {
        return ValueHelper3.unwrapValue(value);
    }
}
