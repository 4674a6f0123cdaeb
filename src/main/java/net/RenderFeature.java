package net;

/**
 * While active, the blocks of a chunk are not marked as hiding what lies behind them when the
 * chunk's visibility is worked out (ChunkOcclusion.markBlockVisited).
 */
public class RenderFeature extends Module {
    public RenderFeature(Client client) {
        super(client, RenderFeature.class.getSimpleName(), ElementType2.VISUALS, "");
    }
}
