/*
 * Non-instantiable holder of one shared text renderer, built once from the default font when the
 * class loads.
 */
package net;

public final class SharedTextures {
    public static final TextRenderer STANDARD_TEXTURE;

    private SharedTextures() {
    }

    static {
        STANDARD_TEXTURE = SlotState.getSlot(FontHolder.defaultFont, 28);
    }
}
