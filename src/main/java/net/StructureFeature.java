package net;

import java.util.Random;

/**
 * The base of the carvers. For the chunk being made, generate walks every chunk within range of
 * it, seeds random from the world seed and that chunk's coordinates, and lets the carver start
 * its tunnels there, so a tunnel begun in a neighbour reaches into this chunk the same way every
 * time.
 */
public class StructureFeature {
	protected int range = 8;
	protected Random random = new Random();
	protected World world;

	public void generate(TileAccessor provider, World world, int chunkX, int chunkZ, ChunkPrimer primer) {
		int range = this.range;
		this.world = world;

		for (int x = chunkX - range; x <= chunkX + range; ++x) {
			for (int z = chunkZ - range; z <= chunkZ + range; ++z) {
				this.random.setSeed(world.getSeed() ^ ((long)x << 32 | (long)z & 0xFFFFFFFFL));
				this.generate(world, x, z, chunkX, chunkZ, primer);
			}
		}
	}

	protected void generate(World world, int sourceChunkX, int sourceChunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
		this.carve(world, sourceChunkX, sourceChunkZ, originChunkX, originChunkZ, primer);
	}

	protected void carve(World world, int sourceChunkX, int sourceChunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
	}
}
