/*
 * Samples the biome's water colour, ignoring the position.
 */
package net;

/** The water colour. */
class TertiaryColorSampler implements ColorSampler {
    @Override
    public int sample(Biome2 biome, GridPosition pos) {
        return biome.waterColor;
    }
}
