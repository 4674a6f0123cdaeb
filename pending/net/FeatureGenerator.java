package net;

public interface FeatureGenerator
{
    RenderChunk generate(World worldIn, GenContext generatorIn, GridPosition pos, int chunkIndex);
}
