/*
 * Each edge comes straight from the sprite and is widened from float to double, so the values
 * equal the float getters' results exactly.
 */
package net;

/** A sprite's edges in texture coordinates. */
public class SpriteUv {
    public static double left(Sprite sprite) { return sprite.getTexLeft(); }
    public static double right(Sprite sprite) { return sprite.getTexRight(); }
    public static double top(Sprite sprite) { return sprite.getTexTop(); }
    public static double bottom(Sprite sprite) { return sprite.getTexBottom(); }
}
