/*
 * Passes a block state, position, view and vertex builder to the dispatcher's renderBlock and
 * returns its result.
 */
package net;

public class DispatcherFacade {
    public static boolean runStep(Buffer2 dispatcher, BlockState state, GridPosition pos, ChunkCacheView view, VertexBuilder builder) { return dispatcher.renderBlock(state, pos, view, builder); }
}
