package net;

/** The foliage colour (leaves read the secondary average). */
class SecondaryColorSampler implements ColorSampler {
    @Override
    public int sample(Biome2 biome, GridPosition pos) {
        return biome.getFoliageColor(pos);
    }
}
