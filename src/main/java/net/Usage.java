package net;

/** What a vertex element holds. */
public enum Usage {
    POSITION,
    NORMAL,
    COLOR,
    UV,
    PADDING
}
