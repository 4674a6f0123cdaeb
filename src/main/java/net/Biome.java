package net;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The base of the structure generators. While a chunk's terrain is made, the walk of
 * StructureFeature.generate asks each chunk in range whether a structure begins there
 * (canSpawnAt) and keeps the start it makes (createDecorator); when a chunk is populated every
 * start whose box reaches into it builds its part there. x and z are chunk coordinates.
 */
public abstract class Biome extends StructureFeature {
	private final Map<Long, Decorator> starts = new HashMap<>();

	public abstract String getName();

	protected abstract boolean canSpawnAt(int x, int z);

	protected abstract Decorator createDecorator(int x, int z);

	@Override
	protected void carve(World world, int sourceChunkX, int sourceChunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
		long key = ChunkPos.pack(sourceChunkX, sourceChunkZ);
		if (!this.starts.containsKey(key) && this.canSpawnAt(sourceChunkX, sourceChunkZ)) {
			this.starts.put(key, this.createDecorator(sourceChunkX, sourceChunkZ));
		}
	}

	/** Finds the structures that begin in range of the chunk being made. */
	public void place(TileAccessor provider, World world, int chunkX, int chunkZ, ChunkPrimer primer) {
		this.generate(provider, world, chunkX, chunkZ, primer);
	}

	public void applyUpdate(TileAccessor provider, World world, int chunkX, int chunkZ, ChunkPrimer primer) {
		this.place(provider, world, chunkX, chunkZ, primer);
	}

	/** Builds, in the area the chunk populates, every structure that reaches into it; true if there was one. */
	public boolean generate(World world, Random random, ChunkPos pos) {
		int x = pos.getCenterX();
		int z = pos.getCenterZ();
		BoundingBox2 area = new BoundingBox2(x, 0, z, x + 15, 255, z + 15);
		boolean built = false;
		for (Decorator start : this.starts.values()) {
			if (start.getBoundingBox() != null && start.getBoundingBox().intersectsWith(area)) {
				start.generate(world, random, area);
				built = true;
			}
		}
		return built;
	}

	public boolean tryRandomTick(World world, Random random, ChunkPos pos) {
		return this.generate(world, random, pos);
	}

	/** Whether pos lies in one of the pieces of a structure. */
	public boolean checkPosition(GridPosition pos) {
		for (Decorator start : this.starts.values()) {
			if (start.getBoundingBox() != null && start.getBoundingBox().isVecInside(pos)) {
				for (StructureComponent component : start.getComponents()) {
					if (component.getBoundingBox().isVecInside(pos)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Whether pos lies within the whole box of a structure. */
	public boolean canPlace(World world, GridPosition pos) {
		this.world = world;
		for (Decorator start : this.starts.values()) {
			if (start.getBoundingBox() != null && start.getBoundingBox().isVecInside(pos)) {
				return true;
			}
		}
		return false;
	}

	/** The middle of the structure start nearest to pos, or null when none is known. */
	public GridPosition transform(World world, GridPosition pos) {
		GridPosition nearest = null;
		long best = Long.MAX_VALUE;
		for (Decorator start : this.starts.values()) {
			GridPosition middle = new GridPosition((start.getChunkX() << 4) + 8, 64, (start.getChunkZ() << 4) + 8);
			long dx = middle.getX() - pos.getX();
			long dz = middle.getZ() - pos.getZ();
			if (dx * dx + dz * dz < best) {
				best = dx * dx + dz * dz;
				nearest = middle;
			}
		}
		return nearest;
	}
}
