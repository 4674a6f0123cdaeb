package net;

/**
 * Marks the monsters: mobs that attack players and count as hostile kills.
 */
public interface Hostile {
}
