package net;

/**
 * What a client asks of the server outside any window: to respawn, its statistics, or that its
 * inventory was opened.
 */
public enum DataKind {
    PERFORM_RESPAWN,
    REQUEST_STATS,
    OPEN_INVENTORY_ACHIEVEMENT
}
