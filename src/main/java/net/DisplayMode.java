package net;

/**
 * Where a progress is shown: in the title, the action bar or a boss bar, or not at all.
 */
public enum DisplayMode {
    TITLE, ACTION_BAR, BOSS_BAR, DISABLED
}
