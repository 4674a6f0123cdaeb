package net;

/**
 * The models of the block states, as the block renderer keeps them. No block model is baked yet,
 * so every state shows the missing sprite of the block atlas.
 */
public class BlockShapes {
    private final GameClient client;

    public BlockShapes(GameClient client) {
        this.client = client;
    }

    /** The sprite the state's particles and overlays are drawn with. */
    public Sprite getTexture(BlockState2 state) {
        return this.client.textureMap.getMissingRenderer();
    }
}
