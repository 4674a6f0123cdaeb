/*
 * FeatureGenerator whose generate builds a new RenderChunkImpl from its four arguments on every
 * call.
 */
package net;

public class TileEntityFactory implements FeatureGenerator {
    @Override
    public RenderChunk generate(World world, ChunkData data, GridPosition pos, int index) {
        return new RenderChunkImpl(world, data, pos, index);
    }
}
