package net;

/**
 * Default const fields
 */
public final class Defaults {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final TextRenderer DEFAULT_POOL = SlotState.getSlot(Pool.DEFAULT, 20);

    /** The main font, for the setting values. */
    public static final StateProvider settings = FontSource.DEFAULT;

    private Defaults() { // Private constructor to prevent instantiation
    }
}
