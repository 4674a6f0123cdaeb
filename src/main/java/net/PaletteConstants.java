/*
 * Non-instantiable holder of one TextRenderer constant, built once at class load from the default
 * font and argument 26.
 */
package net;

public final class PaletteConstants {
    public static final TextRenderer PALETTE = SlotState.getSlot(FontHolder.defaultFont, 26);

    private PaletteConstants() {
    }
}
