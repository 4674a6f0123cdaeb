package net;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import java.util.List;

/**
 * The server world's chunks: each is made by the world's generator the first time it is asked for,
 * then kept, and populated by the generator once its neighbours to the south and east are there
 * (Chunk2.copyRegion). The rest is the generator's. Nothing is saved or loaded: the repository holds
 * no chunk loader.
 */
public class ServerChunkProvider implements TileAccessor {
	private final TileAccessor generator;
	private final Long2ObjectMap<Chunk2> chunks = new Long2ObjectOpenHashMap<>();

	public ServerChunkProvider(TileAccessor generator) {
		this.generator = generator;
	}

	@Override
	public boolean isLoaded(int chunkX, int chunkZ) {
		return this.chunks.containsKey(ChunkProvider.key(chunkX, chunkZ));
	}

	/**
	 * The chunk, made now if it is not there yet and then loaded (Chunk2.onChunkLoad), as the client's
	 * World2.playEvent loads the chunks it keeps; this one and those to its north and west are
	 * populated when they can be.
	 */
	@Override
	public Chunk2 getBlock(int chunkX, int chunkZ) {
		Chunk2 chunk = this.chunks.get(ChunkProvider.key(chunkX, chunkZ));
		if (chunk == null) {
			chunk = this.generator.getBlock(chunkX, chunkZ);
			this.chunks.put(ChunkProvider.key(chunkX, chunkZ), chunk);
			chunk.onChunkLoad();
			for (int x = chunkX - 1; x <= chunkX; ++x) {
				for (int z = chunkZ - 1; z <= chunkZ; ++z) {
					Chunk2 other = this.chunks.get(ChunkProvider.key(x, z));
					if (other != null) {
						other.copyRegion(this, this.generator, x, z);
					}
				}
			}
		}
		return chunk;
	}

	@Override
	public Chunk2 getTileEntity(GridPosition pos) {
		return this.getBlock(BlockPosUtil.getX(pos) >> 4, BlockPosUtil.getZ(pos) >> 4);
	}

	@Override
	public void copyTile(TileAccessor provider, int chunkX, int chunkZ) {
		this.generator.copyTile(provider, chunkX, chunkZ);
	}

	@Override
	public boolean canPlace(TileAccessor provider, Chunk2 chunk, int chunkX, int chunkZ) {
		return this.generator.canPlace(provider, chunk, chunkX, chunkZ);
	}

	@Override
	public boolean interact(boolean all, MessageSink progress) {
		return true;
	}

	@Override
	public boolean isEmpty() {
		return this.generator.isEmpty();
	}

	@Override
	public boolean isRemote() {
		return this.generator.isRemote();
	}

	@Override
	public String getName() {
		return "ServerChunkCache: " + this.chunks.size();
	}

	@Override
	public List<SpawnEntry> getEntitiesIn(CreatureType type, GridPosition pos) {
		return this.generator.getEntitiesIn(type, pos);
	}

	@Override
	public GridPosition getTileNamed(World world, String name, GridPosition pos) {
		return this.generator.getTileNamed(world, name, pos);
	}

	@Override
	public int size() {
		return this.chunks.size();
	}

	@Override
	public void setBlock(Chunk2 chunk, int chunkX, int chunkZ) {
		this.generator.setBlock(chunk, chunkX, chunkZ);
	}

	@Override
	public void update() {
		this.generator.update();
	}
}
