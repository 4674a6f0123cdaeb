/*
 * Reads a block state's sprite from BlockShapes through one static forwarder.
 */
package net;

public class ModelShapes {
    public static Sprite texture(BlockShapes shapes, BlockState2 state) { return shapes.getTexture(state); }
}
