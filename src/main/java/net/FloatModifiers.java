/*
 * Returns the modifier's withName result for the given name.
 */
package net;

public class FloatModifiers {
    public static FloatModifier withName(FloatModifier modifier, String name) { return modifier.withName(name); }
}
