package net;

/**
 * What clicking a piece of chat text does with the event's value.
 */
public enum ClickAction {
    OPEN_URL,
    OPEN_FILE,
    RUN_COMMAND,
    SUGGEST_COMMAND,
    CHANGE_PAGE
}
