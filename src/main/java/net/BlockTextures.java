/*
 * Same call as BlockTextureHelper.getTexture: the texture map's missing renderer for every state.
 */
package net;

public class BlockTextures {
    public static Sprite getSprite(BlockShapes shapes, BlockState2 state) { return shapes.getTexture(state); }
}
