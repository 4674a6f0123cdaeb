package net;

/**
 * A biome source with one biome for every column (the nether's and the end's). Nothing here
 * reads the rainfall it is made with.
 */
public class SingleBiomeSource extends WorldInfo {
	private final Biome2 biome;

	public SingleBiomeSource(Biome2 biome, float rainfall) {
		super(null);
		this.biome = biome;
	}

	@Override
	public Biome2 getBiome(GridPosition pos, Biome2 fallback) {
		return this.biome;
	}
}
