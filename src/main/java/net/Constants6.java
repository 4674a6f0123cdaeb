package net;

/**
 * Contains constants used for specific font definitions.
 */
public final class Constants6 {

    /**
     * Created once when the class loads, and shared by every user.
     */
    public static final TextRenderer DEFAULT_FONT = SlotState
            .getSlot(FontDefaults.DEFAULT_FONT, 12);

    private Constants6() {
    }
}
