package net;

/**
 * The generator WorldProvider makes for the world type it calls END: NoiseChunkProvider seeded
 * with the world's seed.
 */
public class EndChunkGenerator extends NoiseChunkProvider {
   public EndChunkGenerator(World world) {
      super(world, WorldFacade.getSeed(world));
   }
}
