package net;

/** Whether a score packet sets a score or removes it. */
public enum ScoreAction {
    CHANGE,
    REMOVE
}
