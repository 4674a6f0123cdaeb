package net;

/** The categories modules are grouped under. */
public enum ElementType2 {
    PLAYER,
    VISUALS
}
