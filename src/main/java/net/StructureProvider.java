package net;

/**
 * Runs a carver over the chunk a generator is making.
 */
public class StructureProvider {
	public static void generateStructures(StructureFeature feature, OverworldChunkGenerator generator, World world, int chunkX, int chunkZ, ChunkPrimer primer) { feature.generate(generator, world, chunkX, chunkZ, primer); }
}
