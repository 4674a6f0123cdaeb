package net;

/**
 * The generator a world is made with; a world makes its chunks through its provider, so this
 * one carries nothing.
 */
public class ChunkGenerator {
}
