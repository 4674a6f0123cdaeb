/*
 * Holds one shared TextRenderer, built at class load; the private constructor blocks instances.
 */
package net;

public final class Defaults5 {
    public static final TextRenderer DEFAULT = SlotState.getSlot(FontHolder.defaultFont, 27);

    private Defaults5() {
    }
}
