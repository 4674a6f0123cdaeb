/*
 * One-method contract that produces a RenderChunk for a world, host, position and chunk index.
 */
package net;

public interface FeatureGenerator
{
    RenderChunk generate(World worldIn, ChunkRenderHost generatorIn, GridPosition pos, int chunkIndex);
}
