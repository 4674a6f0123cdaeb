/*
 * Hands a width by depth biome request starting at x, z to WorldInfo.getBiomes and returns its
 * answer.
 */
package net;

public class BiomeProvider {
	public static Biome2[] getBiomes(WorldInfo info, Biome2[] biomes, int x, int z, int width, int depth) { return info.getBiomes(biomes, x, z, width, depth); }
}
