/*
 * Returns the DataKey that a Palette wire type reports through getKey.
 */
package net;

public class PaletteTypes {
    public static DataKey typeOf(Palette type) { return type.getKey(); }
}
