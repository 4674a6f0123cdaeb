package net;

/**
 * Scores a position by its biome: SPECIAL biomes go through applyRule only when a rule set exists
 * and FlowGuard has no markers; everything else uses BlockHelper3.shade, and isActive always
 * reports false.
 */
final class FallbackTypeResolver implements Scorer {
    @Override
    public int score(WorldView world, GridPosition blockpos) {
        GuardMarker[] markers = FlowGuard.getMarkers();
        Biome2 biome = SamplerUtil.getBiome(world, blockpos);
        if (SamplerUtil.getRuleSet() != null && markers == null && biome == Biome2.SPECIAL) {
            return ImageTextureAccess.applyRule(SamplerUtil.getRuleSet(), biome, blockpos);
        }

        return BlockHelper3.shade(biome, blockpos);
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
