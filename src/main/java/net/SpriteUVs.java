package net;

/** The corners of a sprite in its atlas. */
public class SpriteUVs {
    public static float minU(Sprite sprite) { return sprite.getTexLeft(); }
    public static float maxU(Sprite sprite) { return sprite.getTexRight(); }
    public static float minV(Sprite sprite) { return sprite.getTexTop(); }
    public static float maxV(Sprite sprite) { return sprite.getTexBottom(); }
}
