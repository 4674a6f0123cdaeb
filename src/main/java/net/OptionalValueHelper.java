/*
 * Static accessors returning an OptionValue's alternate and primary values unchanged.
 */
package net;

public class OptionalValueHelper {
    public static Object getAlternate(OptionValue OptionValue) {
        return OptionValue.getAlternate();
    }

    public static Object getValue(OptionValue OptionValue) {
        return OptionValue.getValue();
    }
}
