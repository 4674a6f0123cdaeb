package net;

/** The parts of a server PlayerController tells apart. */
public enum ServerArea {
    LOBBY
}
