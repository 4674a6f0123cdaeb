package net;

/** The large font of the heads-up panels. */
public final class FontConstants {
    public static final TextRenderer large = SlotState.getSlot(FontSource.font, 24);

    private FontConstants() {}
}
