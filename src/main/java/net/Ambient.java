package net;

/**
 * Marks the ambient creatures: mobs that are neither animals nor monsters. None is in the repo.
 */
public interface Ambient {
}
