/*
 * Holds a single default TextRenderer built from FontSource.DEFAULT and 12 at class load.
 */
package net;

public final class Defaults6 {
    public static final TextRenderer DEFAULT_FONT = SlotState.createFont(FontSource.DEFAULT, 12);

    private Defaults6() {
    }
}
