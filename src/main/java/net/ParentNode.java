package net;

/**
 * The owner ParentKeyWriter and HookedWriter are made for; ParentKeyWriter keeps it and calls nothing
 * on it (the repository has no class that makes them).
 */
public interface ParentNode {
}
