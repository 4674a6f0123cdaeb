package net;

/** One colour a biome gives a position, as NeighborColorAverager averages it. */
public interface ColorSampler {
    int sample(Biome2 biome, GridPosition pos);
}
