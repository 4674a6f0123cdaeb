package net;

/**
 * The source of a world's biomes, column by column: WorldProvider makes one for its world, and
 * a chunk asks it for the biome of a column it has none for yet. The repo holds no stage that
 * starts a biome map, so the overworld source gives the default biome everywhere;
 * SingleBiomeSource gives one biome everywhere.
 */
public class WorldInfo {
	protected final World world;

	public WorldInfo(World world) {
		this.world = world;
	}

	/**
	 * The biome of the column at pos, or fallback where this source names none.
	 */
	public Biome2 getBiome(GridPosition pos, Biome2 fallback) {
		return fallback;
	}

	/**
	 * The biomes of width x depth columns from (x, z), x running fastest; fills biomes when it is
	 * large enough, else a new array.
	 */
	public Biome2[] getBiomes(Biome2[] biomes, int x, int z, int width, int depth) {
		if (biomes == null || biomes.length < width * depth) {
			biomes = new Biome2[width * depth];
		}
		for (int dz = 0; dz < depth; ++dz) {
			for (int dx = 0; dx < width; ++dx) {
				biomes[dz * width + dx] = this.getBiome(new GridPosition(x + dx, 0, z + dz), Biome2.DEFAULT);
			}
		}
		return biomes;
	}
}
