/*
 * Returns the sprite's depth as its index. Coordinates across the sprite are mapped through xAt
 * and yAt.
 */
package net;

public class SpriteUtil {
    public static int getIndex(Sprite sprite) {
        return sprite.getDepth();
    }

    public static float getInterpolatedU(Sprite sprite, float u) {
        return sprite.xAt(u);
    }

    public static float getInterpolatedV(Sprite sprite, float v) {
        return sprite.yAt(v);
    }
}
