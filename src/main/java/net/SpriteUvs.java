package net;

/** HeldItemRenderer's name for SpriteHelper: a sprite's texture coordinates. */
public class SpriteUvs extends SpriteHelper {
}
