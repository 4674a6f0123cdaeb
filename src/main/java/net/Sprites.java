package net;

/**
 * The sprite drawn for a texture that could not be loaded; the block atlas sets it when it
 * builds its sprites.
 */
public class Sprites {
    public static Sprite FALLBACK;
}
