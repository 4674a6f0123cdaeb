package net;

/** Colours blocks take from the biome they stand in. */
public class ShadingUtil {
    /** The biome's grass colour at the position. */
    public static int getBiomeColor(Biome2 biome, GridPosition pos) {
        return biome.getTemperatureColor(pos);
    }
}
