package net;

/**
 * The sprite drawn for a texture that could not be loaded: the block atlas's missing sprite, set
 * when the atlas is made.
 */
public class Sprites {
    public static Sprite FALLBACK;
}
