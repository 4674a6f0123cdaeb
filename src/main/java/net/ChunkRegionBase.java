package net;

/**
 * A view of the chunks around a box of the world, gathered once: the blocks, tile entities and
 * light inside it can be read without going back to the world. Outside the loaded chunks it
 * answers air.
 */
public class ChunkRegionBase {
	protected final World world;
	protected final int minChunkX;
	protected final int minChunkZ;
	protected final Chunk2[][] chunks;
	protected final BlockState2 emptyState = Blocks.AIR.getDefaultState();

	public ChunkRegionBase(World world, GridPosition start, GridPosition end, int range) {
		this.world = world;
		this.minChunkX = (start.getX() - range) >> 4;
		this.minChunkZ = (start.getZ() - range) >> 4;
		int maxChunkX = (end.getX() + range) >> 4;
		int maxChunkZ = (end.getZ() + range) >> 4;
		this.chunks = new Chunk2[maxChunkX - this.minChunkX + 1][maxChunkZ - this.minChunkZ + 1];
		for (int chunkX = this.minChunkX; chunkX <= maxChunkX; ++chunkX) {
			for (int chunkZ = this.minChunkZ; chunkZ <= maxChunkZ; ++chunkZ) {
				this.chunks[chunkX - this.minChunkX][chunkZ - this.minChunkZ] = world.getChunk(chunkX, chunkZ);
			}
		}
	}

	public BlockEntity getChunkData(GridPosition pos) {
		return this.chunkAt(pos).getTileEntity(pos, ChunkStatus.QUEUED);
	}

	public BlockState2 getBlockState(GridPosition pos) {
		if (pos.getY() < 0 || pos.getY() >= 256) {
			return this.emptyState;
		}
		return this.chunkAt(pos).getBlockStateAt(pos);
	}

	/**
	 * The sky light and the block light (at least minBlockLight) at pos, packed as the renderer
	 * reads them: the sky light from bit 20, the block light from bit 4.
	 */
	public int getLightValue(GridPosition pos, int minBlockLight) {
		Chunk2 chunk = this.chunkAt(pos);
		int sky = chunk.getLightFor(SignalType.SKY, pos);
		int block = Math.max(chunk.getLightFor(SignalType.BLOCK, pos), minBlockLight);
		return sky << 20 | block << 4;
	}

	/** Whether every chunk of the view is empty, so there is nothing in it to draw. */
	public boolean isEmpty() {
		for (Chunk2[] column : this.chunks) {
			for (Chunk2 chunk : column) {
				if (chunk != null && !chunk.isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	private Chunk2 chunkAt(GridPosition pos) {
		return this.chunks[(pos.getX() >> 4) - this.minChunkX][(pos.getZ() >> 4) - this.minChunkZ];
	}
}
