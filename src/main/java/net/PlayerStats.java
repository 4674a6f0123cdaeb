package net;

/** Static helpers of the wrapped screens. */
public class PlayerStats {
    /** Opens the screen. */
    public static void applyStat(BaseScreen screen) { GameAccessor2.setScreen(GameAccessor2.getInstance(), screen); }

    /** Whether a held key repeats its key events. */
    public static void setFlagEnabled(boolean enabled) { KeyboardHelper.setRepeatEvents(enabled); }
}
