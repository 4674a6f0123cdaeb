package net;

/**
 * The client's block renderer, a plain stand-in: no block models are baked, so it draws no block;
 * its shapes (BlockShapes) give every state the atlas's missing sprite.
 */
public class Buffer2 {
    private final BlockShapes shapes;

    public Buffer2(GameClient client) {
        this.shapes = new BlockShapes(client);
    }

    public BlockShapes getShapes() {
        return this.shapes;
    }

    /**
     * Draws the block state at pos into the builder and says whether anything was drawn. The
     * block models are not baked here (the repository gives no model tables), so nothing is
     * drawn: false.
     */
    public boolean renderBlock(BlockState state, GridPosition pos, ChunkRegionBase world, VertexBuilder builder) {
        return false;
    }
}
