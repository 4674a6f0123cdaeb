package net;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A 16 x 256 x 16 column of the world: sixteen ChunkSections of block states and light, a height
 * map, one biome id per column, the block entities by position and the entities in sixteen
 * vertical slices.
 */
public class Chunk2 {
	private final World world;
	public final int chunkX;
	public final int chunkZ;
	public final int xPosition;
	public final int zPosition;
	private ChunkSection[] sections = new ChunkSection[16];
	private final byte[] biomes = new byte[256];
	private int[] heightMap = new int[256];
	private int lowestHeight = Integer.MAX_VALUE;
	private final Map<GridPosition, BlockEntity> tileEntities = new HashMap<>();
	private final MultiTypeSet<Entity4>[] entityLists;
	private boolean loaded;
	private boolean terrainPopulated;
	private boolean lightPopulated;
	private boolean populated;
	private boolean modified;
	private boolean hasEntities;
	private boolean ticked;
	private long lastSaveTime;
	private long inhabitedTime;

	@SuppressWarnings("unchecked")
	public Chunk2(World world, int chunkX, int chunkZ) {
		this.world = world;
		this.chunkX = this.xPosition = chunkX;
		this.chunkZ = this.zPosition = chunkZ;
		this.entityLists = new MultiTypeSet[16];
		for (int i = 0; i < this.entityLists.length; ++i) {
			this.entityLists[i] = new MultiTypeSet<>(Entity4.class);
		}
		Arrays.fill(this.biomes, (byte)-1);
	}

	/**
	 * Takes every state of the primer that is not air into the sections, then builds the height
	 * map and the sky light.
	 */
	public Chunk2(World world, ChunkPrimer primer, int chunkX, int chunkZ) {
		this(world, chunkX, chunkZ);
		boolean skyLight = world == null || world.provider == null || world.provider.hasSky();
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				for (int y = 0; y < 256; ++y) {
					BlockState2 state = primer.getBlockState(x, y, z);
					if (state.getBlock() != Blocks.AIR) {
						if (this.sections[y >> 4] == null) {
							this.sections[y >> 4] = new ChunkSection(y >> 4 << 4, skyLight);
						}
						this.sections[y >> 4].setBlockState(x, y & 15, z, state);
					}
				}
			}
		}
		this.generateSkylightMap();
	}

	public World getWorld() {
		return this.world;
	}

	public World getWorldBorder() {
		return this.world;
	}

	public boolean isAtLocation(int x, int z) {
		return x == this.chunkX && z == this.chunkZ;
	}

	public boolean isChunkLoaded(int x, int z) {
		return this.isAtLocation(x, z);
	}

	public ChunkPos getScoreboard() {
		return new ChunkPos(this.chunkX, this.chunkZ);
	}

	public ChunkSection[] getPlayers() {
		return this.sections;
	}

	public void setPlayers(ChunkSection[] sections) {
		this.sections = sections;
	}

	public boolean isEmpty() {
		return false;
	}

	/**
	 * Whether every section from startY to endY (block heights) holds nothing but air.
	 */
	public boolean areLevelsEmpty(int startY, int endY) {
		for (int y = Math.max(startY, 0); y < Math.min(endY, 256); y += 16) {
			ChunkSection section = this.sections[y >> 4];
			if (section != null && !section.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	public boolean isAreaLoaded(int startY, int endY) {
		return this.areLevelsEmpty(startY, endY);
	}

	/**
	 * The height of the top section holding anything, 0 for an empty chunk.
	 */
	public int getMaxHeight() {
		for (int i = this.sections.length - 1; i >= 0; --i) {
			if (this.sections[i] != null && !this.sections[i].isEmpty()) {
				return this.sections[i].getYPos();
			}
		}
		return 0;
	}

	public int getDimension() {
		return this.lowestHeight;
	}

	public int getHeightValue(int x, int z) {
		return this.heightMap[z << 4 | x];
	}

	public int getBlockIdAt(int x, int z) {
		return this.getHeightValue(x, z);
	}

	public int[] getHeightMap() {
		return this.heightMap;
	}

	public void applyOffsets(int[] heightMap) {
		this.heightMap = heightMap;
	}

	/**
	 * Height map only: for each column the height just above the highest block that lets no light
	 * through.
	 */
	public void generateHeightMap() {
		int top = this.getMaxHeight() + 16;
		this.lowestHeight = Integer.MAX_VALUE;
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				int y = top;
				while (y > 0 && this.getBlockLightOpacity(x, y - 1, z) == 0) {
					--y;
				}
				this.heightMap[z << 4 | x] = y;
				this.lowestHeight = Math.min(this.lowestHeight, y);
			}
		}
		this.modified = true;
	}

	/**
	 * Height map and sky light: full light above the height of each column, fading by the
	 * opacity of each block below it.
	 */
	public void generateSkylightMap() {
		this.generateHeightMap();
		if (this.world != null && this.world.provider != null && !this.world.provider.hasSky()) {
			return;
		}
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				int light = 15;
				for (int y = this.getMaxHeight() + 15; y >= 0; --y) {
					if (y < this.heightMap[z << 4 | x]) {
						int opacity = this.getBlockLightOpacity(x, y, z);
						light = Math.max(0, light - Math.max(opacity, 1));
					}
					ChunkSection section = this.sections[y >> 4];
					if (section != null) {
						section.setSkyLightAt(x, y & 15, z, light);
					}
					if (light == 0 && y < this.heightMap[z << 4 | x]) {
						break;
					}
				}
			}
		}
		this.modified = true;
	}

	public void clearCaches() {
		this.generateSkylightMap();
	}

	public void flushBuffers() {
		this.generateSkylightMap();
	}

	public boolean canSeeSky(GridPosition pos) {
		return pos.getY() >= this.heightMap[(pos.getZ() & 15) << 4 | pos.getX() & 15];
	}

	public boolean canPlaceAt(GridPosition pos) {
		return this.canSeeSky(pos);
	}

	private int getBlockLightOpacity(int x, int y, int z) {
		return this.getChunkAt(x, y, z).getLightLevel();
	}

	public int getBlockLightOpacity(GridPosition pos) {
		return this.getBlockLightOpacity(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
	}

	public int getLightLevel(GridPosition pos) {
		return this.getBlockLightOpacity(pos);
	}

	public BlockState2 getBlockState(int x, int y, int z) {
		if (y >= 0 && y >> 4 < this.sections.length) {
			ChunkSection section = this.sections[y >> 4];
			if (section != null) {
				return section.getBlockState(x & 15, y & 15, z & 15);
			}
		}
		return Blocks.AIR.getDefaultState();
	}

	public BlockState2 getBlockStateAt(GridPosition pos) {
		return this.getBlockState(pos.getX(), pos.getY(), pos.getZ());
	}

	public Block getChunkAt(int x, int y, int z) {
		return this.getBlockState(x, y, z).getBlock();
	}

	public Block getChunkByCoords(int x, int y, int z) {
		return this.getChunkAt(x & 15, y, z & 15);
	}

	public Block getBlock(GridPosition pos) {
		return this.getBlockStateAt(pos).getBlock();
	}

	public Block getChunkForPos(GridPosition pos) {
		return this.getBlock(pos);
	}

	public int getBlockMetadata(GridPosition pos) {
		BlockState2 state = this.getBlockStateAt(pos);
		return state.getBlock().getMetaFromState(state);
	}

	/**
	 * Puts the state at the position and returns the state it replaced, or null when nothing
	 * changed. Keeps the height map, the sky light of the column and the block entities in step;
	 * a section made here takes the sky light of its columns, as one setLightFor makes does.
	 */
	public BlockState2 setBlockState(GridPosition pos, BlockState2 state) {
		int x = pos.getX() & 15;
		int y = pos.getY();
		int z = pos.getZ() & 15;
		if (y < 0 || y >= 256) {
			return null;
		}
		BlockState2 old = this.getBlockState(x, y, z);
		if (old == state) {
			return null;
		}
		Block block = state.getBlock();
		Block oldBlock = old.getBlock();
		ChunkSection section = this.sections[y >> 4];
		boolean newSection = section == null;
		if (newSection) {
			if (block == Blocks.AIR) {
				return null;
			}
			section = this.sections[y >> 4] = new ChunkSection(y >> 4 << 4, this.world == null || this.world.provider == null || this.world.provider.hasSky());
		}
		section.setBlockState(x, y & 15, z, state);
		if (newSection) {
			this.generateSkylightMap();
		}
		if (oldBlock != block) {
			if (this.world != null && !this.world.isRemote) {
				oldBlock.onBlockRemoved(this.world, pos, old);
			}
			if (oldBlock instanceof Connectable) {
				this.removeTileEntity(pos);
			}
		}
		if (section.getBlockState(x, y & 15, z).getBlock() != block) {
			return null;
		}
		int height = this.heightMap[z << 4 | x];
		if (block.getLightLevel() > 0 && y >= height) {
			this.heightMap[z << 4 | x] = y + 1;
		} else if (block.getLightLevel() == 0 && y == height - 1) {
			int newHeight = y;
			while (newHeight > 0 && this.getBlockLightOpacity(x, newHeight - 1, z) == 0) {
				--newHeight;
			}
			this.heightMap[z << 4 | x] = newHeight;
		}
		if (this.world != null && !this.world.isRemote && oldBlock != block) {
			block.breakBlock(this.world, pos, state);
		}
		if (this.world != null && block instanceof Connectable && this.getTileEntity(pos, ChunkStatus.QUEUED) == null) {
			this.createTileEntity(pos);
		}
		this.modified = true;
		return old;
	}

	public int getLightFor(SignalType type, GridPosition pos) {
		ChunkSection section = pos.getY() >= 0 && pos.getY() < 256 ? this.sections[pos.getY() >> 4] : null;
		if (section == null) {
			return type == SignalType.BLOCK ? 0 : this.canSeeSky(pos) ? 15 : 0;
		}
		int x = pos.getX() & 15;
		int z = pos.getZ() & 15;
		return type == SignalType.BLOCK ? section.getBlockLightAt(x, pos.getY() & 15, z) : section.getSkyLightData() == null ? 0 : section.getSkyLightAt(x, pos.getY() & 15, z);
	}

	public int getStrengthAt(SignalType type, GridPosition pos) {
		return this.getLightFor(type, pos);
	}

	public void setLightFor(SignalType type, GridPosition pos, int value) {
		int y = pos.getY();
		if (y < 0 || y >= 256) {
			return;
		}
		ChunkSection section = this.sections[y >> 4];
		if (section == null) {
			section = this.sections[y >> 4] = new ChunkSection(y >> 4 << 4, this.world == null || this.world.provider == null || this.world.provider.hasSky());
			this.generateSkylightMap();
		}
		if (type == SignalType.BLOCK) {
			section.setBlockLightAt(pos.getX() & 15, y & 15, pos.getZ() & 15, value);
		} else if (section.getSkyLightData() != null) {
			section.setSkyLightAt(pos.getX() & 15, y & 15, pos.getZ() & 15, value);
		}
		this.modified = true;
	}

	/**
	 * The brighter of the block light and the sky light less the given darkening.
	 */
	public int getLightSubtracted(GridPosition pos, int skyDarkening) {
		int y = pos.getY();
		ChunkSection section = y >= 0 && y < 256 ? this.sections[y >> 4] : null;
		if (section == null) {
			return this.world != null && this.world.provider != null && !this.world.provider.hasSky() ? 0 : Math.max(0, 15 - skyDarkening);
		}
		int x = pos.getX() & 15;
		int z = pos.getZ() & 15;
		int sky = section.getSkyLightData() == null ? 0 : section.getSkyLightAt(x, y & 15, z) - skyDarkening;
		return Math.max(sky, section.getBlockLightAt(x, y & 15, z));
	}

	public int getPowerAt(GridPosition pos, int skyDarkening) {
		return this.getLightSubtracted(pos, skyDarkening);
	}

	public void addEntity(Entity4 entity) {
		this.hasEntities = true;
		int slice = Math.max(0, Math.min(this.entityLists.length - 1, (int)Math.floor(entity.posY / 16.0D)));
		entity.chunkCoordX = this.chunkX;
		entity.chunkCoordZ = this.chunkZ;
		this.entityLists[slice].add(entity);
	}

	public void addListener(Entity4 entity) {
		this.addEntity(entity);
	}

	public void removeEntity(Entity4 entity) {
		for (int i = 0; i < this.entityLists.length; ++i) {
			this.removeEntityAtIndex(entity, i);
		}
	}

	public void removeEntityAtIndex(Entity4 entity, int slice) {
		this.entityLists[Math.max(0, Math.min(this.entityLists.length - 1, slice))].remove(entity);
	}

	public void removeListener(Entity4 entity, int slice) {
		this.removeEntityAtIndex(entity, slice);
	}

	public MultiTypeSet[] getLoaders() {
		return this.entityLists;
	}

	/**
	 * Adds to the list every entity other than the given one whose box meets the given box and
	 * that the filter accepts.
	 */
	public void getEntitiesWithinAABBForEntity(Entity4 except, BoundingBox3 box, List<Entity4> list, Predicate<? super Entity4> filter) {
		int from = Math.max(0, Math.min(15, (int)Math.floor((box.minY - 2.0D) / 16.0D)));
		int to = Math.max(0, Math.min(15, (int)Math.floor((box.maxY + 2.0D) / 16.0D)));
		for (int i = from; i <= to; ++i) {
			for (Entity4 entity : this.entityLists[i]) {
				if (entity != except && entity.getEntityBoundingBox().intersects(box) && (filter == null || filter.apply(entity))) {
					list.add(entity);
				}
			}
		}
	}

	public <T extends Entity4> void getEntitiesOfTypeWithinAABB(Class<? extends T> type, BoundingBox3 box, List<T> list, Predicate<? super T> filter) {
		int from = Math.max(0, Math.min(15, (int)Math.floor((box.minY - 2.0D) / 16.0D)));
		int to = Math.max(0, Math.min(15, (int)Math.floor((box.maxY + 2.0D) / 16.0D)));
		for (int i = from; i <= to; ++i) {
			for (Entity4 entity : this.entityLists[i]) {
				if (type.isInstance(entity) && entity.getEntityBoundingBox().intersects(box)) {
					T cast = type.cast(entity);
					if (filter == null || filter.apply(cast)) {
						list.add(cast);
					}
				}
			}
		}
	}

	public void collectEntitiesInto(Entity4 except, BoundingBox3 box, List list, Predicate filter) {
		this.getEntitiesWithinAABBForEntity(except, box, list, filter);
	}

	public void collectEntitiesOfClass(Class type, BoundingBox3 box, List list, Predicate filter) {
		this.getEntitiesOfTypeWithinAABB(type, box, list, filter);
	}

	public Map<GridPosition, BlockEntity> getProperties() {
		return this.tileEntities;
	}

	public BlockEntity getTileEntity(GridPosition pos, ChunkStatus status) {
		BlockEntity entity = this.tileEntities.get(pos);
		if (entity != null && entity.isInvalid()) {
			this.tileEntities.remove(pos);
			return null;
		}
		if (entity == null && status == ChunkStatus.CREATE && this.getBlock(pos) instanceof Connectable) {
			entity = this.createTileEntity(pos);
		}
		return entity;
	}

	/**
	 * Has the block at pos make its block entity and puts it in the world.
	 */
	private BlockEntity createTileEntity(GridPosition pos) {
		BlockState2 state = this.getBlockStateAt(pos);
		BlockEntity entity = (BlockEntity)((Connectable)state.getBlock()).createTileEntity(this.world, state.getBlock().getMetaFromState(state));
		if (entity != null) {
			this.world.setTileEntity(pos, entity);
		}
		return entity;
	}

	public BlockEntity findBlockEntity(GridPosition pos, ChunkStatus status) {
		return this.getTileEntity(pos, status);
	}

	public void addTileEntity(BlockEntity entity) {
		this.addTileEntity(entity.getPos(), entity);
		if (this.loaded && this.world != null) {
			this.world.addTileEntity(entity);
		}
	}

	/**
	 * Only kept while the block at the position has a block entity; an older one at the same
	 * position is invalidated.
	 */
	public void addTileEntity(GridPosition pos, BlockEntity entity) {
		entity.setWorld(this.world);
		entity.setPos(pos);
		if (this.getBlock(pos) instanceof Connectable) {
			BlockEntity old = this.tileEntities.get(pos);
			if (old != null) {
				old.invalidate();
			}
			entity.validate();
			this.tileEntities.put(pos, entity);
		}
	}

	public void setTileEntity(GridPosition pos, BlockEntity entity) {
		this.addTileEntity(pos, entity);
	}

	public void removeTileEntity(GridPosition pos) {
		if (this.loaded) {
			BlockEntity entity = this.tileEntities.remove(pos);
			if (entity != null) {
				entity.invalidate();
			}
		}
	}

	public void onChunkLoad() {
		this.loaded = true;
		if (this.world != null) {
			for (BlockEntity entity : this.tileEntities.values()) {
				this.world.addTileEntity(entity);
			}
			for (MultiTypeSet<Entity4> slice : this.entityLists) {
				this.world.loadEntities(slice);
			}
		}
	}

	public void onChunkUnload() {
		this.loaded = false;
		if (this.world != null) {
			for (BlockEntity entity : this.tileEntities.values()) {
				this.world.markTileEntityForRemoval(entity);
			}
			for (MultiTypeSet<Entity4> slice : this.entityLists) {
				this.world.unloadEntities(slice);
			}
		}
	}

	public void dispose() {
		this.onChunkUnload();
	}

	public void setChunkModified() {
		this.modified = true;
	}

	public void flushChanges() {
		this.setChunkModified();
	}

	public void setAutoSave(boolean modified) {
		this.modified = modified;
	}

	/**
	 * With all set, a chunk that holds entities is saved on every pass; otherwise only when
	 * modified.
	 */
	public boolean needsSaving(boolean all) {
		if (all) {
			if (this.hasEntities && this.world != null && this.world.getTotalTime() != this.lastSaveTime || this.modified) {
				return true;
			}
		} else if (this.hasEntities && this.world != null && this.world.getTotalTime() >= this.lastSaveTime + 600L) {
			return true;
		}
		return this.modified;
	}

	public boolean canSave(boolean all) {
		return this.needsSaving(all);
	}

	public void setTimeOfDay(long lastSaveTime) {
		this.lastSaveTime = lastSaveTime;
	}

	public long getSeed() {
		return this.inhabitedTime;
	}

	public void setSeed(long inhabitedTime) {
		this.inhabitedTime = inhabitedTime;
	}

	public boolean isRaining() {
		return this.terrainPopulated;
	}

	public void setPaused(boolean terrainPopulated) {
		this.terrainPopulated = terrainPopulated;
	}

	public boolean isRemote() {
		return this.lightPopulated;
	}

	public void setRunning(boolean lightPopulated) {
		this.lightPopulated = lightPopulated;
	}

	/**
	 * Populated and lit, so ready to be sent to players.
	 */
	public boolean isDaytime() {
		return this.populated && this.terrainPopulated && this.lightPopulated;
	}

	public boolean hasNoPlayers() {
		return !this.loaded;
	}

	public void setEnabled(boolean loaded) {
		this.loaded = loaded;
	}

	public void setPvp(boolean hasEntities) {
		this.hasEntities = hasEntities;
	}

	public void setUpdating(boolean ticked) {
		this.ticked = ticked;
	}

	/**
	 * One tick of the chunk: marks it ticked and, the first time, lit and populated once the
	 * terrain is in.
	 */
	public void tickEntities() {
		this.ticked = true;
		if (!this.lightPopulated && this.terrainPopulated) {
			this.generateSkylightMap();
			this.lightPopulated = true;
		}
		this.populated = this.terrainPopulated;
	}

	public void updateWorld() {
		this.tickEntities();
	}

	public void resetRenderers() {
		this.lightPopulated = false;
	}

	/**
	 * Populates the chunk through the generator once it and its neighbours to the south and east
	 * are all there.
	 */
	public void copyRegion(TileAccessor provider, TileAccessor generator, int x, int z) {
		if (!this.terrainPopulated && provider.isLoaded(x + 1, z + 1) && provider.isLoaded(x, z + 1) && provider.isLoaded(x + 1, z)) {
			generator.copyTile(provider, x, z);
			this.terrainPopulated = true;
			this.setChunkModified();
		}
	}

	public Random getRandomWithSeed(long salt) {
		long seed = this.world == null ? 0L : this.world.getSeed();
		return new Random(seed + (long)(this.chunkX * this.chunkX * 4987142) + (long)(this.chunkX * 5947611) + (long)(this.chunkZ * this.chunkZ) * 4392871L + (long)(this.chunkZ * 389711) ^ salt);
	}

	public Random createRandom(long salt) {
		return this.getRandomWithSeed(salt);
	}

	public byte[] getRawBytes() {
		return this.biomes;
	}

	public void writeBytes(byte[] biomes) {
		System.arraycopy(biomes, 0, this.biomes, 0, biomes.length);
	}

	/**
	 * The biome of the column; a column with no biome yet takes the one the provider names.
	 */
	public Biome2 getEntityAt(GridPosition pos, WorldInfo provider) {
		int index = (pos.getZ() & 15) << 4 | pos.getX() & 15;
		int id = this.biomes[index] & 255;
		if (id == 255) {
			Biome2 biome = provider.getBiome(pos, Biome2.DEFAULT);
			this.biomes[index] = (byte)(biome.id & 255);
			return biome;
		}
		return Biome2.getBiome(id, Biome2.DEFAULT);
	}

	/**
	 * Reads the sections of the given mask from packet data: block states as chars, low byte first,
	 * then block light, then sky light when the world has sky, then (with all) the biome ids.
	 */
	public void readBytes(byte[] data, int sectionMask, boolean all) {
		if (this.world != null) {
			// the server sends the block entities again for the sections it sends (ChunkDeltaTracker)
			for (GridPosition pos : new ArrayList<>(this.tileEntities.keySet())) {
				if (all || (sectionMask & 1 << (pos.getY() >> 4)) != 0) {
					this.world.removeTileEntity(pos);
				}
			}
		}
		int index = 0;
		boolean skyLight = this.world == null || this.world.provider == null || this.world.provider.hasSky();
		for (int i = 0; i < this.sections.length; ++i) {
			if ((sectionMask & 1 << i) != 0) {
				if (this.sections[i] == null) {
					this.sections[i] = new ChunkSection(i << 4, skyLight);
				}
				char[] ids = this.sections[i].getBlockIds();
				for (int j = 0; j < ids.length; ++j) {
					ids[j] = (char)((data[index + 1] & 255) << 8 | data[index] & 255);
					index += 2;
				}
			} else if (all && this.sections[i] != null) {
				this.sections[i] = null;
			}
		}
		for (int i = 0; i < this.sections.length; ++i) {
			if ((sectionMask & 1 << i) != 0 && this.sections[i] != null) {
				byte[] light = this.sections[i].getBlockLightData().getData();
				System.arraycopy(data, index, light, 0, light.length);
				index += light.length;
			}
		}
		if (skyLight) {
			for (int i = 0; i < this.sections.length; ++i) {
				if ((sectionMask & 1 << i) != 0 && this.sections[i] != null) {
					byte[] light = this.sections[i].getSkyLightData().getData();
					System.arraycopy(data, index, light, 0, light.length);
					index += light.length;
				}
			}
		}
		if (all) {
			System.arraycopy(data, index, this.biomes, 0, this.biomes.length);
		}
		for (ChunkSection section : this.sections) {
			if (section != null) {
				section.recalculateCounts();
			}
		}
		this.lightPopulated = true;
		this.terrainPopulated = true;
		this.generateHeightMap();
	}
}
