package net;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import java.util.Collections;
import java.util.List;

/**
 * The client world's chunks: those the server has sent, keyed by their chunk coordinates. The
 * client generates, populates and saves nothing; a chunk it was not sent reads as empty.
 */
public class ChunkProvider implements TileAccessor {
	private final World2 world;
	private final Long2ObjectMap<Chunk2> chunks = new Long2ObjectOpenHashMap<>();
	private final Chunk2 emptyChunk;

	public ChunkProvider(World2 world) {
		this.world = world;
		this.emptyChunk = new VoidWorldProvider(world, 0, 0);
	}

	/** The map key of a chunk's coordinates (ServerChunkProvider keys its chunks so too). */
	static long key(int chunkX, int chunkZ) {
		return (long)chunkX & 0xffffffffL | ((long)chunkZ & 0xffffffffL) << 32;
	}

	@Override
	public boolean isLoaded(int chunkX, int chunkZ) {
		return this.chunks.containsKey(key(chunkX, chunkZ));
	}

	@Override
	public Chunk2 getBlock(int chunkX, int chunkZ) {
		Chunk2 chunk = this.chunks.get(key(chunkX, chunkZ));
		return chunk == null ? this.emptyChunk : chunk;
	}

	@Override
	public Chunk2 getTileEntity(GridPosition pos) {
		return this.getBlock(BlockPosUtil.getX(pos) >> 4, BlockPosUtil.getZ(pos) >> 4);
	}

	@Override
	public void setBlock(Chunk2 chunk, int chunkX, int chunkZ) {
		this.chunks.put(key(chunkX, chunkZ), chunk);
	}

	/** The server no longer sends the chunk: it is let go of. */
	public void unloadChunk(int chunkX, int chunkZ) {
		this.chunks.remove(key(chunkX, chunkZ));
	}

	@Override
	public void copyTile(TileAccessor provider, int chunkX, int chunkZ) {
	}

	@Override
	public boolean canPlace(TileAccessor provider, Chunk2 chunk, int chunkX, int chunkZ) {
		return false;
	}

	@Override
	public boolean interact(boolean all, MessageSink progress) {
		return true;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean isRemote() {
		return false;
	}

	@Override
	public String getName() {
		return "ClientChunks: " + this.chunks.size();
	}

	@Override
	public List<SpawnEntry> getEntitiesIn(CreatureType type, GridPosition pos) {
		return Collections.emptyList();
	}

	@Override
	public GridPosition getTileNamed(World world, String name, GridPosition pos) {
		return null;
	}

	@Override
	public int size() {
		return this.chunks.size();
	}

	@Override
	public void update() {
	}
}
