package net;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The world as the client sees it: chunks and entities arrive from the server connection, which
 * also names the entity ids. Nothing is saved.
 */
public class World2 extends World {
	private final ClientPlayHandler connection;
	private final Set<Entity4> entityList2 = new HashSet<>();
	private final Set<Entity4> entitySpawnQueue = new HashSet<>();
	private final List<Chunk2> loadedChunks = new ArrayList<>();
	private float skyBrightness = 1.0F;
	private String worldName = "World2";

	public World2(ClientPlayHandler connection, LoginSession settings, int dimension, Difficulty difficulty, Profiler profiler) {
		super(WorldProvider.createForDimension(dimension), new WorldBorder2(settings, "World2"), null, profiler, true);
		this.connection = connection;
		this.setDifficulty(difficulty);
		this.setSpawnPoint(new GridPosition(8, 64, 8));
	}

	@Override
	protected TileAccessor createChunkProvider() {
		return new ChunkProvider(this);
	}

	public ChunkProvider getChunkProvider() {
		return (ChunkProvider)this.chunkProvider;
	}

	public ClientPlayHandler getConnection() {
		return this.connection;
	}

	// ------------------------------------------------------------------ entities named by the server

	/**
	 * Puts the entity into the world under the id the server gave it, replacing any entity that
	 * had that id.
	 */
	public void setEntityById(int id, Entity4 entity) {
		Entity4 old = this.getEntityById(id);
		if (old != null) {
			this.removeEntity(old);
		}
		this.entityList2.add(entity);
		entity.setEntityId(id);
		if (!this.spawnEntity(entity)) {
			this.entitySpawnQueue.add(entity);
		}
		this.entitiesById.put(id, entity);
	}

	public Entity4 removeEntityById(int id) {
		Entity4 entity = this.entitiesById.remove(id);
		if (entity != null) {
			this.entityList2.remove(entity);
			this.removeEntity(entity);
		}
		return entity;
	}

	public void removeEntity(Entity4 entity) {
		this.entitySpawnQueue.remove(entity);
		this.removeEntityFromWorld(entity);
	}

	@Override
	public boolean spawnEntity(Entity4 entity) {
		boolean spawned = super.spawnEntity(entity);
		this.entityList2.add(entity);
		if (!spawned) {
			this.entitySpawnQueue.add(entity);
		}
		return spawned;
	}

	public boolean isEntityLoaded(Entity4 entity) {
		return this.entityList2.contains(entity);
	}

	public boolean isEntityNearby(Entity4 entity) {
		return this.loadedEntityList.contains(entity);
	}

	public List getEntityList() {
		return this.loadedEntityList;
	}

	public List getNearbyEntities(Entity4 entity, BoundingBox3 box) {
		return this.getEntitiesWithinAABBExcludingEntity(entity, box);
	}

	public List getEntitiesFiltered(Entity4 entity, BoundingBox3 box, Predicate filter) {
		return this.getEntitiesInAABBexcluding(entity, box, filter);
	}

	public PlayerEntity getPlayerByUUID(UUID id) {
		for (PlayerEntity player : this.playerEntities) {
			if (id.equals(player.getUniqueID())) {
				return player;
			}
		}
		return null;
	}

	public Vec3 getEntityPosition(Entity4 entity, float partialTicks) {
		return entity.getPosVec(partialTicks);
	}

	/**
	 * Entities that could not be placed when they arrived get another try, a few a tick.
	 */
	public void updateEntities() {
		int tries = 0;
		for (Entity4 entity : new ArrayList<>(this.entitySpawnQueue)) {
			if (tries++ >= 10) {
				break;
			}
			this.entitySpawnQueue.remove(entity);
			if (!this.loadedEntityList.contains(entity)) {
				this.spawnEntity(entity);
			}
		}
		this.tickEntities();
	}

	@Override
	public void tickWorld() {
		super.tickWorld();
		this.updateEntities();
	}

	// ------------------------------------------------------------------ chunks

	public Chunk2 getChunkAtIndex(int chunkX, int chunkZ) {
		return this.getChunk(chunkX, chunkZ);
	}

	public Chunk2 getChunkAtPos(GridPosition pos) {
		return this.getChunkFromBlockCoords(pos);
	}

	public List getLoadedChunks() {
		return this.loadedChunks;
	}

	/**
	 * Starts or ends keeping the chunk at the given chunk coordinates; id 1 loads it, anything
	 * else unloads it.
	 */
	public void playEvent(int id, int chunkX, int chunkZ) {
		if (id == 1 && !this.getChunkProvider().isLoaded(chunkX, chunkZ)) {
			this.getChunkProvider().setBlock(new Chunk2(this, chunkX, chunkZ), chunkX, chunkZ); // an empty chunk, filled from the packet
		}
		Chunk2 chunk = this.getChunk(chunkX, chunkZ);
		if (id == 1) {
			if (!this.loadedChunks.contains(chunk)) {
				this.loadedChunks.add(chunk);
				chunk.onChunkLoad();
			}
		} else {
			if (this.loadedChunks.remove(chunk)) {
				chunk.onChunkUnload();
			}
			this.getChunkProvider().unloadChunk(chunkX, chunkZ);
			this.markBlockRangeForRenderUpdate(chunkX * 16, 0, chunkZ * 16, chunkX * 16 + 15, 256, chunkZ * 16 + 15);
		}
	}

	/**
	 * Chunks the client no longer keeps are let go of.
	 */
	public void flushChunks() {
		this.loadedChunks.removeIf(chunk -> {
			if (chunk.hasNoPlayers()) {
				chunk.onChunkUnload();
				return true;
			}
			return false;
		});
	}

	public void saveAllChunks() {
		this.flushChunks();
	}

	/**
	 * Marks the area the server changed for redrawing. The block entities of the sections it sends
	 * again are dropped as the chunk reads them (Chunk2.readBytes), since only those are sent again.
	 */
	public void fillBlocks(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.markBlockRangeForRenderUpdate(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public void replaceBlocks(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.fillBlocks(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * A state from the server: put in without neighbour updates.
	 */
	public void setBlockStateNoUpdate(GridPosition pos, BlockState2 state) {
		this.setBlockState(pos, state, 3);
	}

	public void setBlockAndMetadata(GridPosition pos, Block block, int meta, int flags) {
		this.setBlockState(pos, block.getStateFromMeta(meta), flags);
	}

	public Block getBlock(int x, int y, int z) {
		return this.getBlockState(x, y, z);
	}

	public BlockState2 getBlockStateAt(double x, double y, double z) {
		return this.getBlockState(new GridPosition(x, y, z));
	}

	public void setLightUpdate(int x, int z, boolean all) {
		Chunk2 chunk = this.getChunk(x >> 4, z >> 4);
		if (all) {
			chunk.generateSkylightMap();
		} else {
			chunk.generateHeightMap();
		}
	}

	public int getLightLevelAt(GridPosition pos, int minBlockLight) {
		return this.getCombinedLight(pos, minBlockLight);
	}

	public GridPosition getPrecipitationHeight(GridPosition pos) {
		return this.getHeight(pos);
	}

	public Biome2 getChunkFromPos(GridPosition pos) {
		return this.getBiome(pos);
	}

	public BlockEntity getTileEntityAt(GridPosition pos) {
		return this.getTileEntity(pos);
	}

	public List getTileEntities() {
		return this.loadedTileEntityList;
	}

	/**
	 * The players in this world (the ESP module walks it as its list of players).
	 */
	public List getLoadedTileEntities() {
		return this.playerEntities;
	}

	public DifficultyScaling getTileEntityInfo(GridPosition pos) {
		return this.getDifficultyForLocation(pos);
	}

	/**
	 * A bed at the position the player may sleep in: the block is there and nothing blocks the
	 * space above it.
	 */
	public boolean canSleepAt(PlayerEntity player, GridPosition pos, Direction facing) {
		return this.isBlockLoaded(pos) && this.isAirBlock(pos.moveUpOne()) && this.isAirBlock(pos.move(facing).moveUpOne());
	}

	public void setTileEntityName(GridPosition pos, String name) {
		this.playRecord(pos, name);
	}

	public WorldBorder getMapStorage() {
		return this.border;
	}

	// ------------------------------------------------------------------ sky, weather and time

	public int getMaxHeight() {
		return this.getWorldHeight();
	}

	public int getDimension() {
		return this.dimension;
	}

	/**
	 * Where the sun stands in its daily turn, 0 to 1 (the spinning clock texture follows it).
	 */
	public float getThunderStrength(float partialTicks) {
		return this.getCelestialAngle(partialTicks);
	}

	public float getSunAngle(float partialTicks) {
		return this.getCelestialAngle(partialTicks) * (float)Math.PI * 2.0F;
	}

	/**
	 * How bright the sun makes the sky, 0.2 at night up to 1 at noon, dimmed by rain and storms.
	 */
	public float getSkyBrightness(float partialTicks) {
		float brightness = 1.0F - ((float)Math.cos(this.getSunAngle(partialTicks)) * 2.0F + 0.2F);
		brightness = 1.0F - Math.max(0.0F, Math.min(1.0F, brightness));
		brightness = (float)((double)brightness * (1.0D - (double)(this.getRainStrength(partialTicks) * 5.0F) / 16.0D));
		brightness = (float)((double)brightness * (1.0D - (double)(this.getThunderLevel(partialTicks) * 5.0F) / 16.0D));
		return (brightness * 0.8F + 0.2F) * this.skyBrightness;
	}

	public void setSkyBrightness(float brightness) {
		this.skyBrightness = brightness;
	}

	/**
	 * How bright the stars are: 0 by day up to 0.5 at midnight.
	 */
	public float getSkyLightLevel(float partialTicks) {
		float level = 1.0F - ((float)Math.cos(this.getSunAngle(partialTicks)) * 2.0F + 0.25F);
		level = Math.max(0.0F, Math.min(1.0F, level));
		return level * level * 0.5F;
	}

	public Vec3 getSkyColor(float partialTicks) {
		Vec3 color = this.provider.getSkyColor(this.getCelestialAngle(partialTicks), partialTicks);
		float rain = this.getRainStrength(partialTicks);
		if (rain > 0.0F) {
			double grey = (color.x * 0.3D + color.y * 0.59D + color.z * 0.11D) * 0.6D;
			double keep = 1.0D - rain * 0.75D;
			color = new Vec3(color.x * keep + grey * (1.0D - keep), color.y * keep + grey * (1.0D - keep), color.z * keep + grey * (1.0D - keep));
		}
		return color;
	}

	public Vec3 getFogColor(float partialTicks) {
		float brightness = this.getSkyBrightness(partialTicks);
		return new Vec3(0.7529412D * (brightness * 0.94F + 0.06F), 0.84705883D * (brightness * 0.94F + 0.06F), 1.0D * (brightness * 0.91F + 0.09F));
	}

	public float getRainLevel(float partialTicks) {
		return this.getRainStrength(partialTicks);
	}

	public void setWeatherTime(int rainTime) {
		this.worldInfo.setMode(rainTime);
	}

	public long getWorldTime() {
		return this.worldTime;
	}

	public long getTotalWorldTime() {
		return this.totalTime;
	}

	public double getSpawnAngle() {
		return this.getCelestialAngle(1.0F) * 360.0D;
	}

	public void setSeed(long seed) {
		this.worldInfo.setSeedValue(seed);
	}

	public String getWorldName() {
		return this.worldName;
	}

	public WorldBorder2 getWorldInfo() {
		return this.worldInfo;
	}

	public Attribute3 getLevelStorage() {
		return this.getRegistry();
	}

	// ------------------------------------------------------------------ effects

	public RayTraceResult rayTraceBlocksFlags(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		return this.rayTraceBlocks(from, to, stopOnLiquid, ignoreNoBox, returnLast);
	}

	public void spawnParticleIgnoreRange(ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
		this.spawnParticle(type, ignoreRange, x, y, z, dx, dy, dz, parameters);
	}

	/**
	 * A sound this client hears: it goes to the sound handler at its place.
	 */
	@Override
	public void playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		EntityActions3.registerTarget(GameAccessor2.getSoundHandler(GameAccessor2.getInstance()),
				new ScalarInterpolator(new ResourceId(sound), volume, pitch, (float) x, (float) y, (float) z));
	}

	/** A particle this client shows: the particle manager makes it. */
	@Override
	public void spawnParticle(ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
		SceneForwarder.createNode(GameAccessor2.getInstance().effectRenderer, type.ordinal(), x, y, z, dx, dy, dz, parameters);
	}

	/** Event 2001 (a block broken, data its state id) makes the block's breaking bits; other events go on as before. */
	@Override
	public void playEvent(PlayerEntity player, int type, GridPosition pos, int data) {
		if (type == 2001) {
			SceneForwarder.drawAt2(GameAccessor2.getInstance().effectRenderer, pos, Block.getStateById(data));
		} else {
			super.playEvent(player, type, pos, data);
		}
	}

	/** A sound at an entity, heard here (ClientPlayHandler.handleCollectItem plays the pickup so). */
	@Override
	public void playSoundAtEntity(Entity4 entity, String sound, float volume, float pitch) {
		this.playSound(entity.posX, entity.posY, entity.posZ, sound, volume, pitch, false);
	}

	public void playSoundAtPos(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		this.playSound(x, y, z, sound, volume, pitch, distanceDelay);
	}

	public void playSoundAtBlock(GridPosition pos, String sound, float volume, float pitch, boolean distanceDelay) {
		this.playSound(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, sound, volume, pitch, distanceDelay);
	}

	public void playBlockEvent(int type, GridPosition pos, int data) {
		this.playEvent(type, pos, data);
	}

	public void sendBlockBreakAnim(int breakerId, GridPosition pos, int progress) {
		this.sendBlockBreakProgress(breakerId, pos, progress);
	}

	/**
	 * The client sorts render chunks by distance once the world has ticked past its first tick.
	 */
	public boolean isSortRequired() {
		return !this.isFirstTick();
	}
}
