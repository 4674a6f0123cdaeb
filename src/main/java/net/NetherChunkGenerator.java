package net;

/**
 * The generator WorldProvider makes for the world type it calls NETHER: the terrain of
 * OverworldChunkGenerator. Its single biome comes from the options through the provider's biome
 * source (see WorldProvider.createChunkProvider), so the generator itself leaves them unread.
 */
public class NetherChunkGenerator extends OverworldChunkGenerator {
   public NetherChunkGenerator(World world, long seed, boolean mapFeatures, String options) {
      super(world, seed, mapFeatures, options);
   }
}
