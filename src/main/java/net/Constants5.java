/*
 * Holds one text renderer constant, built once at class load from the default font source and the
 * value 35.
 */
package net;

public final class Constants5 {
    public static final TextRenderer DEFAULT_VALUE = SlotState.getSlot(FontSource.DEFAULT, 35);

    private Constants5() {
    }
}
