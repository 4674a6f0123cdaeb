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
	protected long worldGenSeed;
	private long chunkSeed;

	public Layer(long seed) {
		this.baseSeed = seed;
		this.baseSeed = mix(this.baseSeed, seed);
		this.baseSeed = mix(this.baseSeed, seed);
		this.baseSeed = mix(this.baseSeed, seed);
	}

	private static long mix(long value, long add) {
		return value * (value * 6364136223846793005L + 1442695040888963407L) + add;
	}

	public void initWorldGenSeed(long seed) {
		this.worldGenSeed = seed;
		if (this.parent != null) {
			this.parent.initWorldGenSeed(seed);
		}
		this.worldGenSeed = mix(this.worldGenSeed, this.baseSeed);
		this.worldGenSeed = mix(this.worldGenSeed, this.baseSeed);
		this.worldGenSeed = mix(this.worldGenSeed, this.baseSeed);
	}

	public void initChunkSeed(long x, long z) {
		this.chunkSeed = this.worldGenSeed;
		this.chunkSeed = mix(this.chunkSeed, x);
		this.chunkSeed = mix(this.chunkSeed, z);
		this.chunkSeed = mix(this.chunkSeed, x);
		this.chunkSeed = mix(this.chunkSeed, z);
	}

	public void seedAt(long x, long z) {
		this.initChunkSeed(x, z);
	}

	/**
	 * A number in [0, bound) from the cell seed, which then steps on.
	 */
	protected int nextInt(int bound) {
		int value = (int)((this.chunkSeed >> 24) % (long)bound);
		if (value < 0) {
			value += bound;
		}
		this.chunkSeed = mix(this.chunkSeed, this.worldGenSeed);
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
