package net;

/** Told of a sprite's pixels while the atlas loads (see TextureManager3.setListener); no listener changes them yet. */
public interface SpriteListener {
}
