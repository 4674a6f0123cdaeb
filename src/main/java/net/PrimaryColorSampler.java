package net;

/** The grass colour (grass and tall grass read the primary average). */
class PrimaryColorSampler implements ColorSampler {
    @Override
    public int sample(Biome2 biome, GridPosition pos) {
        return biome.getTemperatureColor(pos);
    }
}
