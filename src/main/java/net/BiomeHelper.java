/*
 * Reads a biome's warmth at a position through Biome2.getTemperature, including any override.
 */
package net;

public class BiomeHelper {
    public static float getTemperature(Biome2 biome, GridPosition pos) {
        return biome.getTemperature(pos);
    }
}
