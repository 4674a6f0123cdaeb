/*
 * Holds one shared text renderer, created once when the class loads, from the default font with
 * the value 20.
 */
package net;

public final class Constants2 {

    private Constants2() {
    }

    public static final TextRenderer defaultFont;

    static {
        defaultFont = SlotState.createFont(FontHolder.defaultFont, 20);
    }

}
