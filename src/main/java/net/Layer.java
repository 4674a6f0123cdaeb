package net;

/**
 * One stage of the biome map: it asks its parent for a (usually larger) area of ids and turns it
 * into its own. Each stage mixes its own seed into a per-cell seed, so nextInt gives the same
 * answer for the same cell every time. A stage overrides either getInts or generate; each one
 * calls the other.
 */
public abstract class Layer {
	protected Layer parent;
	protected long baseSeed;
	private long chunkSeed;

	public Layer(long seed) {
		this.baseSeed = mix(seed, seed);
	}

	/**
	 * Stirs add into value so that every bit of each reaches every bit of the result.
	 */
	private static long mix(long value, long add) {
		long z = value + add + 0x9E3779B97F4A7C15L;
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}

	public void initChunkSeed(long x, long z) {
		this.chunkSeed = mix(mix(this.baseSeed, x), z);
	}

	public void seedAt(long x, long z) {
		this.initChunkSeed(x, z);
	}

	/**
	 * A number in [0, bound) from the cell seed, which then steps on.
	 */
	protected int nextInt(int bound) {
		int value = (int)Math.floorMod(this.chunkSeed >>> 24, (long)bound);
		this.chunkSeed = mix(this.chunkSeed, this.baseSeed);
		return value;
	}

	public int[] getInts(int areaX, int areaY, int width, int height) {
		return this.generate(areaX, areaY, width, height);
	}

	public int[] generate(int areaX, int areaY, int width, int height) {
		return this.getInts(areaX, areaY, width, height);
	}

	/**
	 * Whether two ids count as the same biome for the edge rules.
	 */
	protected static boolean isRelated(int first, int second) {
		return first == second;
	}

	/**
	 * Whether a climate value is kept as it is by the biome stage: the ocean, 0.
	 */
	protected static boolean keepsBiome(int id) {
		return id == 0;
	}
}
