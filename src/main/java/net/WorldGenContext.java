package net;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

/**
 * A world run by the server: it saves through its file store, generates chunks through its
 * provider, keeps entities by UUID and runs the tasks handed to it on its own tick.
 */
public class WorldGenContext extends World implements TaskExecutor {
	protected final GameServer server;
	protected final WorldFileStore saveHandler;
	public WorldBorder2 worldBorder;
	public SavedData data;
	protected Object dataStorage;
	public String worldName;
	private final Map<UUID, Entity4> entitiesByUuid = new HashMap<>();
	private final Queue<ListenableFutureTask<?>> scheduledTasks = new ConcurrentLinkedQueue<>();
	private final Channel entityTracker;
	private final ChunkManager playerManager;
	private PortalPlacer teleporter;
	private LoginSession settings;
	private boolean allPlayersSleeping;
	private boolean closed;
	private int idleTicks;

	public WorldGenContext(GameServer server, WorldFileStore saveHandler, WorldBorder2 worldInfo, int dimension, Profiler profiler) {
		super(WorldProvider.createForDimension(dimension), worldInfo, null, profiler, false);
		this.server = server;
		this.saveHandler = saveHandler;
		this.worldBorder = worldInfo;
		this.worldName = HsDelegates.getDisplayName(worldInfo);
		this.dataStorage = this;
		this.teleporter = new PortalPlacer(this);
		this.playerManager = new ChunkManager(this, server.getServerStatus().getViewDistance());
		this.entityTracker = new Channel(this.playerEntities, server.getServerStatus().getViewDistance() * 16);
	}

	@Override
	protected TileAccessor createChunkProvider() {
		return new ServerChunkProvider(this.provider.createGenerator());
	}

	/**
	 * Called once after construction; worlds that share saved data take it up here.
	 */
	public World initWorld() {
		return this;
	}

	/**
	 * Checks that this world may still write its save.
	 */
	protected void checkConfig() throws ConfigException {
	}

	public GameServer getRenderer() {
		return this.server;
	}

	public WorldBorder2 getWorldInfo() {
		return this.worldInfo;
	}

	public WorldBorder2 getPlayerList() {
		return this.worldInfo;
	}

	public WorldBorder2 getTimeline() {
		return this.worldInfo;
	}

	public WorldFileStore getSaveHandler() {
		return this.saveHandler;
	}

	public SavedData getAttachment() {
		return this.data;
	}

	public WorldBorder getWorldBorder() {
		return this.border;
	}

	public WorldBorder getLevelData() {
		return this.border;
	}

	public WorldBorder getValues() {
		return this.border;
	}

	public Object getDataStorage() {
		return this.dataStorage;
	}

	public ChunkProvider getChunkManager() {
		return (ChunkProvider)this.chunkProvider;
	}

	public TileAccessor getStatistics() {
		return this.chunkProvider;
	}

	public World getLightEngine() {
		return this;
	}

	/**
	 * The tracker that keeps the players up to date with the entities near them.
	 */
	/** The map of the chunks this world's players watch. */
	public ChunkManager getPlayerManager() {
		return this.playerManager;
	}

	public Channel getEntityTracker() {
		return this.entityTracker;
	}

	public PortalPlacer getWeather() {
		return this.teleporter;
	}

	public void addListener(LoginSession settings) {
		this.settings = settings;
	}

	public void register(DrawCommandSink access) {
		this.addWorldAccess(access);
	}

	// ------------------------------------------------------------------ ticking

	/**
	 * Runs the tasks handed in from other threads, then one world tick; the portal placer forgets
	 * the portals it found that no one has used for a while.
	 */
	public void tick() {
		ListenableFutureTask<?> task;
		while ((task = this.scheduledTasks.poll()) != null) {
			task.run();
		}
		this.tickWorld();
		this.playerManager.tick();
		this.teleporter.pruneCache(this.getWorldTime());
	}

	/**
	 * When every player in the world has slept long enough, the night is skipped: the time of day
	 * moves to the start of the next day and each player wakes there with its spawn set, as its
	 * own tick wakes it at daybreak (PlayerEntity.tickPlayer).
	 */
	@Override
	public void tickWorld() {
		if (this.isPaused() && this.playerEntities.stream().allMatch(PlayerEntity::isReadyToWake)) {
			this.worldTime += 24000L - this.worldTime % 24000L;
			for (PlayerEntity player : this.playerEntities) {
				player.wakeUp(false, true, true);
			}
		}
		super.tickWorld();
	}

	public ListenableFuture<Object> submitTask(Runnable runnable) {
		ListenableFutureTask<Object> task = ListenableFutureTask.create(Executors.callable(runnable));
		this.scheduledTasks.add(task);
		return task;
	}

	@Override
	public ListenableFuture<Object> submit(Runnable runnable) {
		return this.submitTask(runnable);
	}

	/**
	 * Whether the caller is on the server's thread, where a packet is handled at once.
	 */
	@Override
	public boolean isShutdown() {
		return this.server.isShutdown();
	}

	@Override
	protected void tickEntities() {
		if (this.playerEntities.isEmpty()) {
			if (this.idleTicks++ >= 300) {
				return;
			}
		} else {
			this.resetState();
		}
		super.tickEntities();
	}

	public void resetState() {
		this.idleTicks = 0;
	}

	public void flushPending() {
		this.tickUpdates();
	}

	/**
	 * Everybody in the world is asleep.
	 */
	public boolean isPaused() {
		return this.allPlayersSleeping && !this.playerEntities.isEmpty();
	}

	/** The chunks the players watch tick, so that they are lit and ready to be sent (Chunk2.isDaytime). */
	@Override
	protected int getTickRadius() {
		return this.server.getServerStatus().getViewDistance();
	}

	@Override
	public void updateAllPlayersSleepingFlag() {
		this.allPlayersSleeping = this.playerEntities.stream().allMatch(PlayerEntity::isAggressive);
	}

	public boolean isRunning() {
		return !this.closed;
	}

	public void close() {
		this.chunkProvider.update();
		this.closed = true;
	}

	public void saveAll() {
		this.chunkProvider.update();
	}

	public void processPacket(boolean all, MessageSink progress) throws ConfigException {
		if (this.chunkProvider.isRemote()) {
			this.chunkProvider.interact(all, progress);
		}
	}

	public long getWorldTime() {
		return this.worldTime;
	}

	public long getTick() {
		return this.totalTime;
	}

	/**
	 * On a server world this is the time of day, which moves the sun: the daylight world reads it
	 * (% 24000) and sets it forward to keep the day. The ticks since the world began are getTick().
	 */
	@Override
	public long getTotalTime() {
		return this.worldTime;
	}

	@Override
	public void setTotalTime(long time) {
		this.worldTime = time;
	}

	public float getScaled(float partialTicks) {
		return this.getCelestialAngle(partialTicks);
	}

	public float getAttenuation(float partialTicks) {
		return this.getThunderLevel(partialTicks);
	}

	public void setSeed(long seed) {
		this.worldInfo.setSeedValue(seed);
	}

	/**
	 * The height of the world in blocks; the portal placer scans down from one below it.
	 */
	public int getDimension() {
		return this.getWorldHeight();
	}

	public GridPosition getOrigin() {
		return this.getSpawnPoint();
	}

	public GridPosition getOffsetPosition(GridPosition pos) {
		return this.getHeight(pos);
	}

	// ------------------------------------------------------------------ blocks

	public BlockState2 fetchState(GridPosition pos) {
		return this.getBlockState(pos);
	}

	public boolean tryPlace(GridPosition pos, BlockState2 state, int flags) {
		return this.setBlockState(pos, state, flags);
	}

	/**
	 * Puts the state at the position with the usual flags (neighbours and listeners told); the
	 * portal placer clears its platform and lays its floor through it.
	 */
	public boolean canPlace(GridPosition pos, BlockState2 state) {
		return this.setBlockState(pos, state);
	}

	public void applyChange(GridPosition pos, Block changed) {
		this.notifyNeighborsOfStateChange(pos, changed);
	}

	public void markDirty(GridPosition pos) {
		this.markBlockForUpdate(pos);
	}

	public boolean isSolid(GridPosition pos) {
		return this.doesBlockHaveSolidTopSurface(pos);
	}

	public BlockEntity getBlockEntity(GridPosition pos) {
		return this.getTileEntity(pos);
	}

	public Chunk2 getChunkAt(int chunkX, int chunkZ) {
		return this.getChunk(chunkX, chunkZ);
	}

	public boolean isInBounds(int chunkX, int chunkZ) {
		return this.isAreaLoaded(chunkX, chunkZ, true);
	}

	public boolean containsItem(BoundingBox3 box) {
		return this.containsAnyBlock(box);
	}

	/**
	 * Whether the area from (x1, z1) to (x2, z2) overlaps the world border.
	 */
	public boolean intersectsBox(double x1, double z1, double x2, double z2) {
		return x2 > this.border.getMinX() && x1 < this.border.getMaxX() && z2 > this.border.getMinZ() && z1 < this.border.getMaxZ();
	}

	public boolean isWithinBounds(GridPosition pos) {
		return this.border.isWithinBorder(pos);
	}

	/**
	 * The block entities from the first corner up to (not including) the second.
	 */
	public List collectInRange(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		List<BlockEntity> result = new ArrayList<>();
		for (BlockEntity entity : this.loadedTileEntityList) {
			GridPosition pos = entity.getPos();
			if (pos.getX() >= minX && pos.getY() >= minY && pos.getZ() >= minZ && pos.getX() < maxX && pos.getY() < maxY && pos.getZ() < maxZ) {
				result.add(entity);
			}
		}
		return result;
	}

	public DifficultyScaling getBlockProperties(GridPosition pos) {
		return this.getDifficultyForLocation(pos);
	}

	// ------------------------------------------------------------------ spawning

	/**
	 * A random entry, by weight, from the creatures of the type that may spawn at the position.
	 */
	public SpawnEntry queryEntity(CreatureType type, GridPosition pos) {
		List<SpawnEntry> entries = this.chunkProvider.getEntitiesIn(type, pos);
		if (entries == null || entries.isEmpty()) {
			return null;
		}
		int total = 0;
		for (SpawnEntry entry : entries) {
			total += entry.itemWeight;
		}
		int pick = this.random.nextInt(total);
		for (SpawnEntry entry : entries) {
			pick -= entry.itemWeight;
			if (pick < 0) {
				return entry;
			}
		}
		return entries.get(entries.size() - 1);
	}

	public boolean checkEntity(CreatureType type, SpawnEntry entry, GridPosition pos) {
		List<SpawnEntry> entries = this.chunkProvider.getEntitiesIn(type, pos);
		return entries != null && entries.contains(entry);
	}

	// ------------------------------------------------------------------ entities

	@Override
	public void onEntityAdded(Entity4 entity) {
		super.onEntityAdded(entity);
		this.entitiesByUuid.put(entity.getUniqueID(), entity);
	}

	@Override
	public void onEntityDied(Entity4 entity) {
		super.onEntityDied(entity);
		this.entitiesByUuid.remove(entity.getUniqueID());
	}

	public Entity4 findByUuid(UUID id) {
		return this.entitiesByUuid.get(id);
	}

	public Entity4 getEntityByUuid(UUID id) {
		return this.entitiesByUuid.get(id);
	}

	public List getAllEntities() {
		return this.loadedEntityList;
	}

	/**
	 * The collision boxes in the box other than the entity's own; the server's move check asks
	 * whether a player's box is clear of them before and after the move.
	 */
	public List findMatching(Entity4 except, BoundingBox3 box) {
		return this.getCollidingBoundingBoxes(except, box);
	}

	public int countInstances(Class type) {
		return this.countEntities(type);
	}

	/**
	 * Puts the entity into this world; a player spectating into another dimension enters it here.
	 */
	public boolean isReady(Entity4 entity) {
		return this.spawnEntity(entity);
	}

	/**
	 * Brings the entity up to date where it stands now (moves it to its new chunk); the server
	 * calls it after setting a riding or sleeping player's position.
	 */
	public void removeTarget(Entity4 entity) {
		this.updateEntity(entity);
	}

	public void removeEntry(Entity4 entity) {
		this.unloadEntity(entity);
	}

	/**
	 * A status set on the server goes to the players watching the entity (and to the entity when
	 * it is a player); their client worlds play it (the squid's server branch sends 19 so that the
	 * clients reset its tentacles).
	 */
	@Override
	public void setEntityState(Entity4 entity, byte state) {
		this.entityTracker.sendAlt(entity, new Navigator(entity, state));
	}

	public void scheduleUpdate(Entity4 entity) {
		this.updateEntity(entity);
	}

	public void setEnabled(Entity4 entity, boolean force) {
		if (force || this.isAreaLoaded((int)Math.floor(entity.posX) >> 4, (int)Math.floor(entity.posZ) >> 4, true)) {
			this.updateEntity(entity);
		}
	}

	// ------------------------------------------------------------------ particles

	public void emitEffect(ParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int[] parameters) {
		this.spawnParticlesAt(type, false, x, y, z, count, dx, dy, dz, speed, parameters);
	}

	/**
	 * count particles spread by a gaussian of the given widths around the point, each moving at
	 * the given speed; a count of 0 sends one particle that moves by the offsets times the speed.
	 */
	public void spawnParticlesAt(ParticleType type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int[] parameters) {
		if (count == 0) {
			this.spawnParticle(type, force, x, y, z, dx * speed, dy * speed, dz * speed, parameters);
			return;
		}
		Random random = this.random;
		for (int i = 0; i < count; ++i) {
			this.spawnParticle(type, force, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
					random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed, parameters);
		}
	}
}
