/*
 * Scores a grid position from its biome and always reports itself inactive.
 */
package net;

final class BlockLightProvider implements Scorer {
  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public int score(WorldView world, GridPosition pos) {

    Logger2[] registry = IntIdSetEntry.getRegistry();
    Biome2 biome = SamplerUtil.getBiome(world, pos);

    // Only a swamp position with a present cache and a null registry takes the applyRule path;
    // every other case uses BlockHelper3.getScore.
    if (SamplerUtil.getCache() == null || registry != null || biome != Biome2.SWAMP) {
      return BlockHelper3.getScore(biome, pos);
    } else {
      return PAForwarder.applyRule(SamplerUtil.getCache(), biome, pos);
    }
  }
}
