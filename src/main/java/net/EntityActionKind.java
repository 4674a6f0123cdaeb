package net;

/**
 * What a player's client reports it does with its own entity (StateSyncMessage): the server's
 * handler takes each in turn, in this order.
 */
public enum EntityActionKind {
    START_GLOWING,
    STOP_GLOWING,
    START_SWIMMING,
    STOP_SWIMMING,
    WAKE_UP,
    HORSE_JUMP,
    OPEN_HORSE_INVENTORY
}
