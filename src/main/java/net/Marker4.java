package net;

/**
 * What a living creature of the world is marked with: a tracked entity that is one is sent to
 * players as a living creature.
 */
public interface Marker4 {
}
