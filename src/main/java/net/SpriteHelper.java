package net;

/** A sprite's corners in its atlas, and the point at 0..16 across it. */
public class SpriteHelper {
    public static float getMinU(Sprite sprite) { return sprite.getTexLeft(); }
    public static float getMaxU(Sprite sprite) { return sprite.getTexRight(); }
    public static float getMinV(Sprite sprite) { return sprite.getTexTop(); }
    public static float getMaxV(Sprite sprite) { return sprite.getTexBottom(); }
    public static float getInterpolatedU(Sprite sprite, double u) { return sprite.xAt(u); }
    public static float getInterpolatedV(Sprite sprite, double v) { return sprite.yAt(v); }
}
