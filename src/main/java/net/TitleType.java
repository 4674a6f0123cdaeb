package net;

/** What a title packet does: sets the title, sets the line under it, only sets the times, or clears it. */
public enum TitleType {
    TITLE,
    SUBTITLE,
    TIMES,
    RESET
}
