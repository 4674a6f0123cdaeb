/*
 * Gives the sprite BlockShapes returns: the texture map's missing renderer for any state.
 */
package net;

public class BlockTextureHelper {
    public static Sprite getTexture(BlockShapes shapes, BlockState2 state) { return shapes.getTexture(state); }
}
