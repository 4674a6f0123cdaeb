package net;

/** Which chat a player's client wants to get: all of it, only the game's own messages, or none. */
public enum ChatVisibility {
    SHOWN,
    SYSTEM,
    HIDDEN
}
