package net;

import com.google.common.base.Predicate;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * A world: the chunks of block states its chunk provider hands out, the entities and block
 * entities in them, the scheduled block ticks, light, weather and time. Changes are passed on to
 * the listeners (renderers on the client, player trackers on the server).
 */
public abstract class World implements BlockAccess {
	private static final int MAX_COORDINATE = 30000000;

	public final boolean isRemote;
	public final boolean isClient;
	public final boolean remote;
	public final Random random = new Random();
	public final Random rand = this.random;
	public WorldProvider provider;
	public final int dimension;
	public String generatorSettings = "";
	protected final WorldBorder2 worldInfo;
	protected final ChunkGenerator generator;
	protected final Profiler profiler;
	protected TileAccessor chunkProvider;
	protected final WorldBorder border;

	public final List<Entity4> loadedEntityList = new ArrayList<>();
	public final List<Entity4> entityList = this.loadedEntityList;
	protected final List<Entity4> unloadedEntityList = new ArrayList<>();
	public final List<BlockEntity> loadedTileEntityList = new ArrayList<>();
	private final List<BlockEntity> addedTileEntityList = new ArrayList<>();
	private final List<BlockEntity> tileEntitiesToBeRemoved = new ArrayList<>();
	public final List<PlayerEntity> playerEntities = new ArrayList<>();
	protected final Map<Integer, Entity4> entitiesById = new HashMap<>();
	protected final List<DrawCommandSink> worldAccesses = new ArrayList<>();
	private final TreeSet<ScheduledTick> pendingTicks = new TreeSet<>();
	private final Set<ScheduledTick> pendingTickSet = new HashSet<>();
	private final Map<String, PersistentData> loadedData = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private Scoreboard scoreboard = new Scoreboard();
	private boolean processingLoadedTiles;
	private long tickCounter;
	private long nextTickEntry;

	protected int skylightSubtracted;
	protected float prevRainingStrength;
	protected float rainingStrength;
	protected float prevThunderingStrength;
	protected float thunderingStrength;
	protected long totalTime;
	protected long worldTime;
	protected int seaLevel = 63;
	protected boolean spawnHostileMobs = true;
	protected boolean spawnPeacefulMobs = true;
	private boolean firstTick = true;

	protected World(WorldProvider provider, WorldBorder2 worldInfo, ChunkGenerator generator, Profiler profiler, boolean isRemote) {
		this.provider = provider;
		this.worldInfo = worldInfo;
		this.generator = generator;
		this.profiler = profiler;
		this.isRemote = this.isClient = this.remote = isRemote;
		this.dimension = provider == null ? 0 : provider.getDimensionId();
		this.border = provider == null ? new WorldBorder() : provider.createWorldInfo();
		if (provider != null) {
			provider.setWorld(this);
		}
		this.chunkProvider = this.createChunkProvider();
		this.calculateInitialSkylight();
	}

	protected abstract TileAccessor createChunkProvider();

	// ------------------------------------------------------------------ chunks

	public Chunk2 getChunk(int chunkX, int chunkZ) {
		return this.chunkProvider.getBlock(chunkX, chunkZ);
	}

	public Chunk2 getChunkFromBlockCoords(GridPosition pos) {
		return this.getChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	/**
	 * Whether the chunk is there; an empty stand-in chunk counts only with allowEmpty.
	 */
	protected boolean isAreaLoaded(int chunkX, int chunkZ, boolean allowEmpty) {
		return this.chunkProvider.isLoaded(chunkX, chunkZ) && (allowEmpty || !this.chunkProvider.getBlock(chunkX, chunkZ).isEmpty());
	}

	public boolean isBlockLoaded(GridPosition pos) {
		return this.isValid(pos) && this.isAreaLoaded(pos.getX() >> 4, pos.getZ() >> 4, true);
	}

	/**
	 * Whether every chunk that holds a block of the box from one corner to the other is loaded.
	 */
	public boolean isAreaLoaded(GridPosition from, GridPosition to) {
		if (to.getY() < 0 || from.getY() >= 256) {
			return false;
		}
		for (int x = Math.min(from.getX(), to.getX()) >> 4; x <= Math.max(from.getX(), to.getX()) >> 4; ++x) {
			for (int z = Math.min(from.getZ(), to.getZ()) >> 4; z <= Math.max(from.getZ(), to.getZ()) >> 4; ++z) {
				if (!this.isAreaLoaded(x, z, true)) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean isValid(GridPosition pos) {
		return pos.getX() >= -MAX_COORDINATE && pos.getZ() >= -MAX_COORDINATE && pos.getX() < MAX_COORDINATE && pos.getZ() < MAX_COORDINATE && pos.getY() >= 0 && pos.getY() < 256;
	}

	public boolean isEmptyWorld() {
		return false;
	}

	/**
	 * The loaded block entities from (x1, y1, z1) up to, not including, (x2, y2, z2).
	 */
	public List<BlockEntity> getTileEntitiesIn(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<BlockEntity> result = new ArrayList<>();
		for (BlockEntity entity : this.loadedTileEntityList) {
			GridPosition pos = entity.getPos();
			if (pos.getX() >= x1 && pos.getY() >= y1 && pos.getZ() >= z1 && pos.getX() < x2 && pos.getY() < y2 && pos.getZ() < z2) {
				result.add(entity);
			}
		}
		return result;
	}

	public List getTileEntitiesInChunk(Chunk2 chunk, boolean remove) {
		List<BlockEntity> result = new ArrayList<>(chunk.getProperties().values());
		if (remove) {
			for (BlockEntity entity : result) {
				chunk.removeTileEntity(entity.getPos());
			}
		}
		return result;
	}

	// ------------------------------------------------------------------ block states

	public BlockState2 getBlockState(GridPosition pos) {
		if (!this.isValid(pos)) {
			return Blocks.AIR.getDefaultState();
		}
		return this.getChunkFromBlockCoords(pos).getBlockStateAt(pos);
	}

	public Block getBlockState(int x, int y, int z) {
		return this.getBlockState(new GridPosition(x, y, z)).getBlock();
	}

	/**
	 * Flag 1 notifies the neighbours, flag 2 sends the change to the listeners, flag 4 (with 2)
	 * keeps a client from re-rendering. False when the position is outside the world or nothing
	 * changed. Every state the containers make is a BlockState2, so the chunk takes it as one.
	 */
	public boolean setBlockState(GridPosition pos, BlockState state, int flags) {
		if (!this.isValid(pos)) {
			return false;
		}
		Chunk2 chunk = this.getChunkFromBlockCoords(pos);
		Block block = state.getBlock();
		BlockState2 old = chunk.setBlockState(pos, (BlockState2)state);
		if (old == null) {
			return false;
		}
		Block oldBlock = old.getBlock();
		if (block.getLightLevel() != oldBlock.getLightLevel() || block.getLightOpacity() != oldBlock.getLightOpacity()) {
			this.checkLight(pos);
		}
		if ((flags & 2) != 0 && (!this.isRemote || (flags & 4) == 0)) {
			this.markBlockForUpdate(pos);
		}
		if (!this.isRemote && (flags & 1) != 0) {
			this.notifyNeighborsOfStateChange(pos, oldBlock);
		}
		return true;
	}

	public boolean setBlockState(GridPosition pos, BlockState state) {
		return this.setBlockState(pos, state, 3);
	}

	public boolean setBlockToAir(GridPosition pos) {
		return this.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
	}

	/**
	 * Breaks the block with its particles and sound, dropping its items when asked.
	 */
	public boolean destroyBlock(GridPosition pos, boolean dropBlock) {
		BlockState2 state = this.getBlockState(pos);
		Block block = state.getBlock();
		if (block == Blocks.AIR) {
			return false;
		}
		this.playEvent(2001, pos, Block.getStateId(state));
		if (dropBlock) {
			block.dropBlockWithChance(this, pos, state, 0);
		}
		return this.setBlockToAir(pos);
	}

	public boolean isAirBlock(GridPosition pos) {
		return this.getBlockState(pos).getBlock() == Blocks.AIR;
	}

	public boolean isBlockNormalCube(GridPosition pos, boolean whenUnloaded) {
		if (!this.isBlockLoaded(pos)) {
			return whenUnloaded;
		}
		return this.getBlockState(pos).getBlock().isNormalCube();
	}

	public boolean doesBlockHaveSolidTopSurface(GridPosition pos) {
		return this.getBlockState(pos).getBlock().isNormalCube();
	}

	/**
	 * The position just above the highest block of the column that is not air.
	 */
	public GridPosition getHeight(GridPosition pos) {
		int y = this.isAreaLoaded(pos.getX() >> 4, pos.getZ() >> 4, true) ? this.getChunkFromBlockCoords(pos).getHeightValue(pos.getX() & 15, pos.getZ() & 15) : 0;
		return new GridPosition(pos.getX(), y, pos.getZ());
	}

	/**
	 * The position above the highest block of the column that blocks movement or is liquid.
	 */
	public GridPosition getTopSolidOrLiquidBlock(GridPosition pos) {
		Chunk2 chunk = this.getChunkFromBlockCoords(pos);
		int y = chunk.getMaxHeight() + 16;
		GridPosition current = new GridPosition(pos.getX(), y, pos.getZ());
		while (current.getY() >= 0) {
			GridPosition below = current.moveDownOne();
			BlockMaterial material = chunk.getBlock(below).getMaterial();
			if (material.blocksMovement() && material != BlockMaterial.LEAVES || material.isLiquid()) {
				break;
			}
			current = below;
		}
		return current;
	}

	/**
	 * The block on top of the ground: the first block above sea level with air over it.
	 */
	public Block getGroundAboveSeaLevel(GridPosition pos) {
		GridPosition current = new GridPosition(pos.getX(), this.getSeaLevel(), pos.getZ());
		while (!this.isAirBlock(current.moveUpOne())) {
			current = current.moveUpOne();
		}
		return this.getBlockState(current).getBlock();
	}

	public boolean extinguishFire(PlayerEntity player, GridPosition pos, Direction side) {
		GridPosition target = pos.move(side);
		if (this.getBlockState(target).getBlock() == Blocks.FIRE) {
			this.setBlockToAir(target);
			return true;
		}
		return false;
	}

	// ------------------------------------------------------------------ neighbour updates

	public void markBlockForUpdate(GridPosition pos) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.markBlockForUpdate(pos);
		}
	}

	public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.markBlockRangeForRenderUpdate(x1, y1, z1, x2, y2, z2);
		}
	}

	/**
	 * One column, from y1 to y2.
	 */
	public void markBlockRangeForRenderUpdate(int x, int z, int y1, int y2) {
		this.markBlockRangeForRenderUpdate(x, Math.min(y1, y2), z, x, Math.max(y1, y2), z);
	}

	public void notifyNeighborsOfStateChange(GridPosition pos, Block changed) {
		for (Direction side : Direction.VALUES) {
			this.notifyBlockOfStateChange(pos.move(side), changed);
		}
	}

	public void notifyNeighborsOfStateExcept(GridPosition pos, Block changed, Direction skip) {
		for (Direction side : Direction.VALUES) {
			if (side != skip) {
				this.notifyBlockOfStateChange(pos.move(side), changed);
			}
		}
	}

	public void notifyBlockOfStateChange(GridPosition pos, Block changed) {
		if (!this.isRemote) {
			BlockState2 state = this.getBlockState(pos);
			state.getBlock().onNeighborChange(this, pos, state, changed);
		}
	}

	/**
	 * Tells the four horizontal neighbours, and the blocks behind solid ones, that the block at
	 * pos changed.
	 */
	public void updateComparatorOutputLevel(GridPosition pos, Block changed) {
		for (Direction side : Direction2.HORIZONTAL) {
			GridPosition next = pos.move(side);
			if (this.isBlockLoaded(next)) {
				BlockState2 state = this.getBlockState(next);
				state.getBlock().onNeighborChange(this, next, state, changed);
				if (state.getBlock().isNormalCube()) {
					GridPosition behind = next.move(side);
					BlockState2 behindState = this.getBlockState(behind);
					behindState.getBlock().onNeighborChange(this, behind, behindState, changed);
				}
			}
		}
	}

	// ------------------------------------------------------------------ scheduled ticks

	public void scheduleUpdate(GridPosition pos, Block block, int delay) {
		this.updateBlockTick(pos, block, delay, 0);
	}

	public void scheduleUpdate(GridPosition pos, Block3 block, int delay) {
		this.scheduleUpdate(pos, (Block)block, delay);
	}

	public void scheduleBlockUpdate(GridPosition pos, Block block, int delay, int priority) {
		ScheduledTick tick = new ScheduledTick(pos, block, this.totalTime + delay, priority, this.nextTickEntry++);
		if (block != Blocks.AIR && this.pendingTickSet.add(tick)) {
			this.pendingTicks.add(tick);
		}
	}

	/**
	 * A zero delay inside a loaded area runs the tick at once; otherwise it is queued.
	 * The client's world takes none: its blocks change from the server's packets.
	 */
	public void updateBlockTick(GridPosition pos, Block block, int delay, int priority) {
		if (this.isRemote) {
			return;
		}
		if (delay <= 0 && this.isAreaLoaded(pos.offset(-8, -8, -8), pos.offset(8, 8, 8))) {
			BlockState2 state = this.getBlockState(pos);
			if (state.getBlock() == block) {
				block.scheduledTick(this, pos, state, this.random);
			}
			return;
		}
		this.scheduleBlockUpdate(pos, block, Math.max(delay, 1), priority);
	}

	public boolean isBlockTickPending(GridPosition pos, Block block) {
		return this.pendingTickSet.contains(new ScheduledTick(pos, block, 0L, 0, 0L));
	}

	public void immediateBlockTick(Block block, GridPosition pos, Random random) {
		BlockState2 state = this.getBlockState(pos);
		if (state.getBlock() == block) {
			block.scheduledTick(this, pos, state, random);
		}
	}

	/**
	 * Runs the queued block ticks that are due, at most 1000 a tick.
	 */
	public void tickUpdates() {
		List<ScheduledTick> due = new ArrayList<>();
		Iterator<ScheduledTick> iterator = this.pendingTicks.iterator();
		while (iterator.hasNext() && due.size() < 1000) {
			ScheduledTick tick = iterator.next();
			if (tick.time > this.totalTime) {
				break;
			}
			iterator.remove();
			this.pendingTickSet.remove(tick);
			due.add(tick);
		}
		for (ScheduledTick tick : due) {
			if (this.isAreaLoaded(tick.pos.offset(-8, -8, -8), tick.pos.offset(8, 8, 8))) {
				BlockState2 state = this.getBlockState(tick.pos);
				if (state.getBlock() == tick.block) {
					tick.block.scheduledTick(this, tick.pos, state, this.random);
				}
			} else {
				this.scheduleBlockUpdate(tick.pos, tick.block, 0, tick.priority);
			}
		}
	}

	// ------------------------------------------------------------------ light

	public int getLightFor(SignalType type, GridPosition pos) {
		if (!this.isValid(pos)) {
			return type == SignalType.BLOCK ? 0 : 15;
		}
		if (!this.isBlockLoaded(pos)) {
			return type == SignalType.BLOCK ? 0 : 15;
		}
		return this.getChunkFromBlockCoords(pos).getLightFor(type, pos);
	}

	public void setLightFor(SignalType type, GridPosition pos, int value) {
		if (this.isBlockLoaded(pos)) {
			this.getChunkFromBlockCoords(pos).setLightFor(type, pos, value);
			for (DrawCommandSink access : this.worldAccesses) {
				access.notifyLightSet(pos);
			}
		}
	}

	/**
	 * The light at the position after the darkening of the sky; a block that does not fill its
	 * space takes the brightest of its neighbours.
	 */
	public int getLight(GridPosition pos) {
		if (!this.isValid(pos)) {
			return pos.getY() < 0 ? 0 : 15;
		}
		Block block = this.getBlockState(pos).getBlock();
		if (!block.isFullBlock() && block != Blocks.AIR) {
			int light = this.getChunkFromBlockCoords(pos).getLightSubtracted(pos, this.skylightSubtracted);
			for (Direction side : Direction.VALUES) {
				GridPosition next = pos.move(side);
				if (this.isValid(next)) {
					light = Math.max(light, this.getChunkFromBlockCoords(next).getLightSubtracted(next, this.skylightSubtracted));
				}
			}
			return light;
		}
		return this.getChunkFromBlockCoords(pos).getLightSubtracted(pos, this.skylightSubtracted);
	}

	/**
	 * Sky light in the high 16 bits, block light (at least the given minimum) in the low ones,
	 * both scaled by 16.
	 */
	public int getCombinedLight(GridPosition pos, int minBlockLight) {
		int sky = this.getLightFor(SignalType.SKY, pos);
		int block = Math.max(this.getLightFor(SignalType.BLOCK, pos), minBlockLight);
		return sky << 20 | block << 4;
	}

	public float getLightBrightness(GridPosition pos) {
		return this.provider.getLightBrightness()[this.getLight(pos)];
	}

	public boolean canSeeSky(GridPosition pos) {
		return this.getChunkFromBlockCoords(pos).canSeeSky(pos);
	}

	public void checkLight(GridPosition pos) {
		if (this.provider == null || this.provider.hasSky()) {
			this.checkLightFor(SignalType.SKY, pos);
		}
		this.checkLightFor(SignalType.BLOCK, pos);
	}

	private int computeLight(SignalType type, GridPosition pos) {
		Block block = this.getBlockState(pos).getBlock();
		if (type == SignalType.SKY && this.canSeeSky(pos)) {
			return 15;
		}
		int emitted = type == SignalType.BLOCK ? block.getLightOpacity() : 0;
		int opacity = Math.max(1, block.getLightLevel());
		if (opacity >= 15) {
			return emitted;
		}
		int light = emitted;
		for (Direction side : Direction.VALUES) {
			light = Math.max(light, this.getLightFor(type, pos.move(side)) - opacity);
		}
		return light;
	}

	/**
	 * Recomputes the light of the position and spreads the change outward through the loaded
	 * world, no further than 17 blocks.
	 */
	public boolean checkLightFor(SignalType type, GridPosition pos) {
		if (!this.isAreaLoaded(pos.offset(-17, 0, -17), pos.offset(17, 0, 17))) {
			return false;
		}
		ArrayDeque<GridPosition> queue = new ArrayDeque<>();
		Set<GridPosition> queued = new HashSet<>();
		queue.add(pos);
		queued.add(pos);
		while (!queue.isEmpty()) {
			GridPosition current = queue.poll();
			queued.remove(current);
			int old = this.getLightFor(type, current);
			int now = this.computeLight(type, current);
			if (old == now && current != pos) {
				continue;
			}
			this.setLightFor(type, current, now);
			for (Direction side : Direction.VALUES) {
				GridPosition next = current.move(side);
				if (this.isValid(next) && Math.abs(next.getX() - pos.getX()) <= 17 && Math.abs(next.getY() - pos.getY()) <= 17 && Math.abs(next.getZ() - pos.getZ()) <= 17 && queued.add(next)) {
					queue.add(next);
				}
			}
		}
		return true;
	}

	public int calculateSkylightSubtracted(float partialTicks) {
		float angle = this.getCelestialAngle(partialTicks);
		float brightness = 1.0F - ((float)Math.cos(angle * (float)Math.PI * 2.0F) * 2.0F + 0.5F);
		brightness = Math.max(0.0F, Math.min(1.0F, brightness));
		brightness = 1.0F - brightness;
		brightness = (float)((double)brightness * (1.0D - (double)(this.getRainStrength(partialTicks) * 5.0F) / 16.0D));
		brightness = (float)((double)brightness * (1.0D - (double)(this.getThunderLevel(partialTicks) * 5.0F) / 16.0D));
		brightness = 1.0F - brightness;
		return (int)(brightness * 11.0F);
	}

	public int getSkylightSubtracted(float partialTicks) {
		return this.calculateSkylightSubtracted(partialTicks);
	}

	protected void calculateInitialSkylight() {
		this.skylightSubtracted = this.calculateSkylightSubtracted(1.0F);
	}

	// ------------------------------------------------------------------ redstone

	public int getStrongPower(GridPosition pos, Direction side) {
		BlockState2 state = this.getBlockState(pos);
		return state.getBlock().getWeakPowerSide(this, pos, state, side);
	}

	public int getStrongPowerFromNeighbors(GridPosition pos) {
		int power = 0;
		for (Direction side : Direction.VALUES) {
			power = Math.max(power, this.getStrongPower(pos.move(side), side));
			if (power >= 15) {
				return power;
			}
		}
		return power;
	}

	/**
	 * The power a block gives toward the given side; a solid block passes on the strong power
	 * it receives, unless it gives power itself (hasTileEntity, the first commit's power-giver
	 * flag, which its Block.isSuffocating leaves out of the solid blocks in the same way).
	 */
	public int getRedstonePower(GridPosition pos, Direction side) {
		BlockState2 state = this.getBlockState(pos);
		Block block = state.getBlock();
		return block.isNormalCube() && !block.hasTileEntity() ? this.getStrongPowerFromNeighbors(pos) : block.getStrongPower(this, pos, state, side);
	}

	public boolean isBlockPowered(GridPosition pos) {
		return this.isBlockIndirectlyGettingPowered(pos) > 0;
	}

	public int isBlockIndirectlyGettingPowered(GridPosition pos) {
		int power = 0;
		for (Direction side : Direction.VALUES) {
			power = Math.max(power, this.getRedstonePower(pos.move(side), side));
			if (power >= 15) {
				return power;
			}
		}
		return power;
	}

	// ------------------------------------------------------------------ WorldView

	@Override
	public BlockEntity getModel(GridPosition pos) {
		return this.getTileEntity(pos);
	}

	@Override
	public int getPowerAt(GridPosition pos, int minBlockLight) {
		return this.getCombinedLight(pos, minBlockLight);
	}

	@Override
	public BlockState2 getStackAt(GridPosition pos) {
		return this.getBlockState(pos);
	}

	/**
	 * Whether the block is solid to stand on; redstone wire asks it of the block below.
	 */
	@Override
	public boolean isSolidAt(GridPosition pos) {
		return this.doesBlockHaveSolidTopSurface(pos);
	}

	@Override
	public Biome2 getLootAt(GridPosition pos) {
		return this.getBiome(pos);
	}

	@Override
	public boolean isClient() {
		return this.isRemote;
	}

	@Override
	public int getLevelOf(GridPosition pos, Direction side) {
		return this.getStrongPower(pos, side);
	}

	@Override
	public Attribute3 getRegistry() {
		return this.worldInfo.getInventory();
	}

	// ------------------------------------------------------------------ entities

	public boolean spawnEntity(Entity4 entity) {
		int chunkX = (int)Math.floor(entity.posX / 16.0D);
		int chunkZ = (int)Math.floor(entity.posZ / 16.0D);
		boolean forced = entity instanceof PlayerEntity;
		if (!forced && !this.isAreaLoaded(chunkX, chunkZ, true)) {
			return false;
		}
		if (entity instanceof PlayerEntity) {
			this.playerEntities.add((PlayerEntity)entity);
		}
		this.getChunk(chunkX, chunkZ).addEntity(entity);
		entity.addedToChunk = this.isAreaLoaded(chunkX, chunkZ, true);
		entity.chunkCoordY = (int)Math.floor(entity.posY / 16.0D);
		this.loadedEntityList.add(entity);
		this.onEntityAdded(entity);
		return true;
	}

	public void onEntityAdded(Entity4 entity) {
		this.entitiesById.put(entity.getEntityId(), entity);
		for (DrawCommandSink access : this.worldAccesses) {
			access.onEntityAdded(entity);
		}
	}

	public void onEntityDied(Entity4 entity) {
		this.entitiesById.remove(entity.getEntityId(), entity);
		for (DrawCommandSink access : this.worldAccesses) {
			access.onEntityRemoved(entity);
		}
	}

	/**
	 * Marks the entity dead; it leaves the world on the next entity tick.
	 */
	public void removeEntityFromWorld(Entity4 entity) {
		if (entity.riddenByEntity != null) {
			entity.riddenByEntity.ridingEntity = null;
			entity.riddenByEntity = null;
		}
		if (entity.ridingEntity != null) {
			entity.ridingEntity.riddenByEntity = null;
			entity.ridingEntity = null;
		}
		entity.setDead();
		if (entity instanceof PlayerEntity) {
			this.playerEntities.remove(entity);
		}
	}

	public void flagEntityRemoval(Entity4 entity) {
		this.removeEntityFromWorld(entity);
	}

	/**
	 * Takes the entity out of the world at once; it leaves its mount and its rider as
	 * removeEntityFromWorld makes it.
	 */
	public void unloadEntity(Entity4 entity) {
		this.removeEntityFromWorld(entity);
		if (entity.addedToChunk && this.isAreaLoaded(entity.chunkCoordX, entity.chunkCoordZ, true)) {
			this.getChunk(entity.chunkCoordX, entity.chunkCoordZ).removeEntity(entity);
		}
		this.loadedEntityList.remove(entity);
		this.onEntityDied(entity);
	}

	public void despawnEntity(Entity4 entity, boolean keepLoaded) {
		if (keepLoaded) {
			this.removeEntityFromWorld(entity);
		} else {
			this.unloadEntity(entity);
		}
	}

	public boolean containsEntity(Entity4 entity) {
		return this.loadedEntityList.contains(entity);
	}

	public Entity4 getEntityById(int id) {
		return this.entitiesById.get(id);
	}

	public void loadEntities(Collection<Entity4> entities) {
		for (Entity4 entity : entities) {
			if (!this.loadedEntityList.contains(entity)) {
				this.loadedEntityList.add(entity);
				this.onEntityAdded(entity);
			}
		}
	}

	public void unloadEntities(Collection<Entity4> entities) {
		this.unloadedEntityList.addAll(entities);
	}

	/**
	 * The player nearest to the point within the distance (at any distance when it is negative), or
	 * null.
	 */
	public PlayerEntity getClosestPlayer(double x, double y, double z, double distance) {
		PlayerEntity closest = null;
		double best = -1.0;
		for (PlayerEntity player : this.playerEntities) {
			double d = player.getDistanceSq(x, y, z);
			if ((distance < 0.0 || d < distance * distance) && (best < 0.0 || d < best)) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	public PlayerEntity getClosestPlayerToEntity(Entity4 entity, double distance) {
		return this.getClosestPlayer(entity.posX, entity.posY, entity.posZ, distance);
	}

	/**
	 * Whether the player may change the block; every block may be changed here.
	 */
	public boolean isBlockModifiable(PlayerEntity player, GridPosition pos) {
		return true;
	}

	public List<PlayerEntity> getPlayers() {
		return this.playerEntities;
	}

	/**
	 * Ticks the entity (a rider through updateRidden, after its mount) and moves it to the chunk
	 * it has walked into.
	 */
	public void updateEntity(Entity4 entity) {
		entity.lastTickPosX = entity.posX;
		entity.lastTickPosY = entity.posY;
		entity.lastTickPosZ = entity.posZ;
		entity.prevRotationYaw = entity.rotationYaw;
		entity.prevRotationPitch = entity.rotationPitch;
		if (entity.ridingEntity == null) {
			entity.onUpdate();
		} else {
			entity.updateRidden();
		}
		int chunkX = (int)Math.floor(entity.posX / 16.0D);
		int chunkY = (int)Math.floor(entity.posY / 16.0D);
		int chunkZ = (int)Math.floor(entity.posZ / 16.0D);
		if (!entity.addedToChunk || entity.chunkCoordX != chunkX || entity.chunkCoordY != chunkY || entity.chunkCoordZ != chunkZ) {
			if (entity.addedToChunk && this.isAreaLoaded(entity.chunkCoordX, entity.chunkCoordZ, true)) {
				this.getChunk(entity.chunkCoordX, entity.chunkCoordZ).removeEntityAtIndex(entity, entity.chunkCoordY);
			}
			if (this.isAreaLoaded(chunkX, chunkZ, true)) {
				entity.addedToChunk = true;
				this.getChunk(chunkX, chunkZ).addEntity(entity);
				entity.chunkCoordY = chunkY;
			} else {
				entity.addedToChunk = false;
			}
		}
		if (entity.riddenByEntity != null && !entity.riddenByEntity.isDead && entity.riddenByEntity.ridingEntity == entity) {
			this.updateEntity(entity.riddenByEntity);
		}
	}

	/**
	 * One tick of every loaded entity and block entity; dead entities and removed block
	 * entities leave the world.
	 */
	protected void tickEntities() {
		for (Entity4 entity : this.unloadedEntityList) {
			if (entity instanceof PlayerEntity) {
				this.playerEntities.remove(entity);
			}
			this.loadedEntityList.remove(entity);
			this.onEntityDied(entity);
		}
		this.unloadedEntityList.clear();

		for (int i = 0; i < this.loadedEntityList.size(); ++i) {
			Entity4 entity = this.loadedEntityList.get(i);
			if (entity.ridingEntity != null) {
				if (!entity.isDead && !entity.ridingEntity.isDead && entity.ridingEntity.riddenByEntity == entity) {
					continue;
				}
				entity.ridingEntity.riddenByEntity = null;
				entity.ridingEntity = null;
			}
			if (!entity.isDead) {
				this.updateEntity(entity);
			}
			if (entity.isDead) {
				if (entity.addedToChunk && this.isAreaLoaded(entity.chunkCoordX, entity.chunkCoordZ, true)) {
					this.getChunk(entity.chunkCoordX, entity.chunkCoordZ).removeEntity(entity);
				}
				this.loadedEntityList.remove(i--);
				this.onEntityDied(entity);
			}
		}

		this.processingLoadedTiles = true;
		Iterator<BlockEntity> iterator = this.loadedTileEntityList.iterator();
		while (iterator.hasNext()) {
			BlockEntity entity = iterator.next();
			if (!entity.isInvalid() && entity.getWorld() == this && this.isBlockLoaded(entity.getPos())) {
				entity.update();
			}
			if (entity.isInvalid()) {
				iterator.remove();
				if (this.isBlockLoaded(entity.getPos())) {
					Chunk2 chunk = this.getChunkFromBlockCoords(entity.getPos());
					if (chunk.getProperties().get(entity.getPos()) == entity) {
						chunk.removeTileEntity(entity.getPos());
					}
				}
			}
		}
		this.processingLoadedTiles = false;
		if (!this.tileEntitiesToBeRemoved.isEmpty()) {
			this.loadedTileEntityList.removeAll(this.tileEntitiesToBeRemoved);
			this.tileEntitiesToBeRemoved.clear();
		}
		for (BlockEntity entity : this.addedTileEntityList) {
			if (!entity.isInvalid()) {
				if (!this.loadedTileEntityList.contains(entity)) {
					this.loadedTileEntityList.add(entity);
				}
				if (this.isBlockLoaded(entity.getPos())) {
					this.getChunkFromBlockCoords(entity.getPos()).addTileEntity(entity.getPos(), entity);
				}
				this.markBlockForUpdate(entity.getPos());
			}
		}
		this.addedTileEntityList.clear();
	}

	public List<Entity4> getEntitiesWithinAABBExcludingEntity(Entity4 except, BoundingBox3 box) {
		return this.getEntitiesInAABBexcluding(except, box, null);
	}

	public List<Entity4> getEntitiesInAABBexcluding(Entity4 except, BoundingBox3 box, Predicate<? super Entity4> filter) {
		List<Entity4> list = new ArrayList<>();
		for (int x = (int)Math.floor((box.minX - 2.0D) / 16.0D); x <= (int)Math.floor((box.maxX + 2.0D) / 16.0D); ++x) {
			for (int z = (int)Math.floor((box.minZ - 2.0D) / 16.0D); z <= (int)Math.floor((box.maxZ + 2.0D) / 16.0D); ++z) {
				if (this.isAreaLoaded(x, z, true)) {
					this.getChunk(x, z).getEntitiesWithinAABBForEntity(except, box, list, filter);
				}
			}
		}
		return list;
	}

	public <T extends Entity4> List<T> getEntitiesWithinAABB(Class<? extends T> type, BoundingBox3 box) {
		return this.getEntitiesWithinAABB(type, box, null);
	}

	public <T extends Entity4> List<T> getEntitiesWithinAABB(Class<? extends T> type, BoundingBox3 box, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (int x = (int)Math.floor((box.minX - 2.0D) / 16.0D); x <= (int)Math.floor((box.maxX + 2.0D) / 16.0D); ++x) {
			for (int z = (int)Math.floor((box.minZ - 2.0D) / 16.0D); z <= (int)Math.floor((box.maxZ + 2.0D) / 16.0D); ++z) {
				if (this.isAreaLoaded(x, z, true)) {
					this.getChunk(x, z).getEntitiesOfTypeWithinAABB(type, box, list, filter);
				}
			}
		}
		return list;
	}

	/**
	 * The entity of the class in the box nearest to the given one (which is left out).
	 */
	public Entity4 findNearestEntity(Class type, BoundingBox3 box, Entity4 closestTo) {
		Entity4 nearest = null;
		double best = Double.MAX_VALUE;
		for (Object found : this.getEntitiesWithinAABB((Class<? extends Entity4>)type, box)) {
			Entity4 entity = (Entity4)found;
			if (entity != closestTo) {
				double distance = closestTo.getDistanceSq(entity);
				if (distance <= best) {
					nearest = entity;
					best = distance;
				}
			}
		}
		return nearest;
	}

	public int countEntities(Class type) {
		int count = 0;
		for (Entity4 entity : this.loadedEntityList) {
			if (type.isInstance(entity)) {
				++count;
			}
		}
		return count;
	}

	public void setEntityState(Entity4 entity, byte state) {
		entity.handleStatusUpdate(state);
	}

	// ------------------------------------------------------------------ collision and materials

	/**
	 * The collision boxes of the blocks in the box. No entity adds one: canBeCollidedWith is
	 * whether an entity can be hit (the first commit's attack and ray tests), and the repo gives
	 * no entity a solid box.
	 */
	public List<BoundingBox3> getCollidingBoundingBoxes(Entity4 entity, BoundingBox3 box) {
		List<BoundingBox3> list = new ArrayList<>();
		int minX = (int)Math.floor(box.minX);
		int maxX = (int)Math.floor(box.maxX + 1.0D);
		int minY = (int)Math.floor(box.minY);
		int maxY = (int)Math.floor(box.maxY + 1.0D);
		int minZ = (int)Math.floor(box.minZ);
		int maxZ = (int)Math.floor(box.maxZ + 1.0D);
		for (int x = minX; x < maxX; ++x) {
			for (int z = minZ; z < maxZ; ++z) {
				if (this.isBlockLoaded(new GridPosition(x, 64, z))) {
					for (int y = minY - 1; y < maxY; ++y) {
						GridPosition pos = new GridPosition(x, y, z);
						BlockState2 state = this.getBlockState(pos);
						state.getBlock().addCollisionBoxesToList(this, pos, state, box, list, entity);
					}
				}
			}
		}
		return list;
	}

	public boolean isAreaClear(BoundingBox3 box) {
		return this.getCollidingBoundingBoxes(null, box).isEmpty();
	}

	public boolean checkNoEntityCollision(BoundingBox3 box, Entity4 except) {
		for (Entity4 entity : this.getEntitiesWithinAABBExcludingEntity(null, box)) {
			if (!entity.isDead && entity != except && (except == null || except.ridingEntity != entity && except.riddenByEntity != entity)) {
				return false;
			}
		}
		return true;
	}

	public boolean checkNoEntityCollision(BoundingBox3 box) {
		return this.checkNoEntityCollision(box, null);
	}

	private interface BlockVisitor {
		boolean visit(GridPosition pos, Block block);
	}

	private boolean anyBlockIn(BoundingBox3 box, BlockVisitor visitor) {
		for (int x = (int)Math.floor(box.minX); x < (int)Math.floor(box.maxX + 1.0D); ++x) {
			for (int y = (int)Math.floor(box.minY); y < (int)Math.floor(box.maxY + 1.0D); ++y) {
				for (int z = (int)Math.floor(box.minZ); z < (int)Math.floor(box.maxZ + 1.0D); ++z) {
					GridPosition pos = new GridPosition(x, y, z);
					if (visitor.visit(pos, this.getBlockState(pos).getBlock())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean containsAnyBlock(BoundingBox3 box) {
		return this.anyBlockIn(box, (pos, block) -> block != Blocks.AIR);
	}

	public boolean isAnyLiquid(BoundingBox3 box) {
		return this.anyBlockIn(box, (pos, block) -> block.getMaterial().isLiquid());
	}

	public boolean isMaterialInBB(BoundingBox3 box, BlockMaterial material) {
		return this.anyBlockIn(box, (pos, block) -> block.getMaterial() == material);
	}

	public boolean isMaterialPresent(BoundingBox3 box, BlockMaterial material) {
		return this.isMaterialInBB(box, material);
	}

	/**
	 * Whether the box holds the material; the blocks of that material are asked for their flow.
	 * The repo gives no push strength, so the entity is not pushed.
	 */
	public boolean handleMaterialAcceleration(BoundingBox3 box, BlockMaterial material, Entity4 entity) {
		if (!this.isAreaLoaded(new GridPosition(box.minX, box.minY, box.minZ), new GridPosition(box.maxX, box.maxY, box.maxZ))) {
			return false;
		}
		final Vec3[] flow = {Vec3.ZERO};
		boolean found = this.anyBlockInAll(box, (pos, block) -> {
			if (block.getMaterial() == material) {
				flow[0] = block.modifyCollisionRay(this, pos, entity, flow[0]);
				return true;
			}
			return false;
		});
		return found;
	}

	private boolean anyBlockInAll(BoundingBox3 box, BlockVisitor visitor) {
		boolean any = false;
		for (int x = (int)Math.floor(box.minX); x < (int)Math.floor(box.maxX + 1.0D); ++x) {
			for (int y = (int)Math.floor(box.minY); y < (int)Math.floor(box.maxY + 1.0D); ++y) {
				for (int z = (int)Math.floor(box.minZ); z < (int)Math.floor(box.maxZ + 1.0D); ++z) {
					GridPosition pos = new GridPosition(x, y, z);
					any |= visitor.visit(pos, this.getBlockState(pos).getBlock());
				}
			}
		}
		return any;
	}

	/**
	 * The share of points on a grid through the box that can see the given point without a block
	 * in the way.
	 */
	public float getBlockDensity(Vec3 from, BoundingBox3 box) {
		double stepX = 1.0D / ((box.maxX - box.minX) * 2.0D + 1.0D);
		double stepY = 1.0D / ((box.maxY - box.minY) * 2.0D + 1.0D);
		double stepZ = 1.0D / ((box.maxZ - box.minZ) * 2.0D + 1.0D);
		int clear = 0;
		int total = 0;
		for (double fx = 0.0D; fx <= 1.0D; fx += stepX) {
			for (double fy = 0.0D; fy <= 1.0D; fy += stepY) {
				for (double fz = 0.0D; fz <= 1.0D; fz += stepZ) {
					Vec3 point = new Vec3(box.minX + (box.maxX - box.minX) * fx, box.minY + (box.maxY - box.minY) * fy, box.minZ + (box.maxZ - box.minZ) * fz);
					if (this.rayTraceBlocks(point, from) == null) {
						++clear;
					}
					++total;
				}
			}
		}
		return (float)clear / (float)total;
	}

	// ------------------------------------------------------------------ ray tracing

	public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end) {
		return this.rayTraceBlocks(start, end, false, false, false);
	}

	public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end, boolean stopOnLiquid) {
		return this.rayTraceBlocks(start, end, stopOnLiquid, false, false);
	}

	/**
	 * Steps block by block from start to end (at most 200 blocks) and returns the first block
	 * the ray meets: liquids only with stopOnLiquid, blocks without a collision box only with
	 * ignoreNoBox false. With returnLast a miss gives the last block passed.
	 */
	public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		if (Double.isNaN(start.x) || Double.isNaN(start.y) || Double.isNaN(start.z) || Double.isNaN(end.x) || Double.isNaN(end.y) || Double.isNaN(end.z)) {
			return null;
		}
		int endX = (int)Math.floor(end.x);
		int endY = (int)Math.floor(end.y);
		int endZ = (int)Math.floor(end.z);
		int x = (int)Math.floor(start.x);
		int y = (int)Math.floor(start.y);
		int z = (int)Math.floor(start.z);
		RayTraceResult last = null;
		Vec3 current = start;
		for (int steps = 0; steps <= 200; ++steps) {
			GridPosition pos = new GridPosition(x, y, z);
			BlockState2 state = this.getBlockState(pos);
			Block block = state.getBlock();
			boolean candidate = (!ignoreNoBox || block.getSelectedBoundingBox(this, pos, state) != null) && (stopOnLiquid || !block.getMaterial().isLiquid()) && block != Blocks.AIR;
			if (candidate) {
				RayTraceResult hit = block.collisionRayTrace(this, pos, current, end);
				if (hit != null) {
					return hit;
				}
			} else {
				last = new RayTraceResult(current, Direction.UP, pos);
			}
			if (x == endX && y == endY && z == endZ) {
				break;
			}
			double nextX = 999.0D;
			double nextY = 999.0D;
			double nextZ = 999.0D;
			if (endX > x) {
				nextX = x + 1.0D;
			} else if (endX < x) {
				nextX = x;
			}
			if (endY > y) {
				nextY = y + 1.0D;
			} else if (endY < y) {
				nextY = y;
			}
			if (endZ > z) {
				nextZ = z + 1.0D;
			} else if (endZ < z) {
				nextZ = z;
			}
			double dx = end.x - current.x;
			double dy = end.y - current.y;
			double dz = end.z - current.z;
			double tx = nextX != 999.0D && dx != 0.0D ? (nextX - current.x) / dx : 999.0D;
			double ty = nextY != 999.0D && dy != 0.0D ? (nextY - current.y) / dy : 999.0D;
			double tz = nextZ != 999.0D && dz != 0.0D ? (nextZ - current.z) / dz : 999.0D;
			if (tx < ty && tx < tz) {
				current = new Vec3(nextX, current.y + dy * tx, current.z + dz * tx);
				x = endX > x ? x + 1 : x - 1;
			} else if (ty < tz) {
				current = new Vec3(current.x + dx * ty, nextY, current.z + dz * ty);
				y = endY > y ? y + 1 : y - 1;
			} else if (tz != 999.0D) {
				current = new Vec3(current.x + dx * tz, current.y + dy * tz, nextZ);
				z = endZ > z ? z + 1 : z - 1;
			} else {
				break;
			}
		}
		return returnLast ? last : null;
	}

	// ------------------------------------------------------------------ block entities

	public BlockEntity getTileEntity(GridPosition pos) {
		if (!this.isValid(pos)) {
			return null;
		}
		BlockEntity entity = null;
		if (this.processingLoadedTiles) {
			for (BlockEntity added : this.addedTileEntityList) {
				if (!added.isInvalid() && added.getPos().equals(pos)) {
					entity = added;
				}
			}
		}
		if (entity == null) {
			entity = this.getChunkFromBlockCoords(pos).getTileEntity(pos, ChunkStatus.CREATE);
		}
		return entity;
	}

	public void setTileEntity(GridPosition pos, BlockEntity entity) {
		if (entity != null && !entity.isInvalid()) {
			entity.setPos(pos);
			if (this.processingLoadedTiles) {
				this.addedTileEntityList.removeIf(added -> added.getPos().equals(pos));
				entity.setWorld(this);
				this.addedTileEntityList.add(entity);
			} else {
				this.addTileEntity(entity);
				this.getChunkFromBlockCoords(pos).addTileEntity(pos, entity);
			}
		}
	}

	public void setTileEntity(BlockEntity entity) {
		this.setTileEntity(entity.getPos(), entity);
	}

	public boolean addTileEntity(BlockEntity entity) {
		entity.setWorld(this);
		return !this.loadedTileEntityList.contains(entity) && this.loadedTileEntityList.add(entity);
	}

	public void removeTileEntity(GridPosition pos) {
		BlockEntity entity = this.getTileEntity(pos);
		if (entity != null && this.processingLoadedTiles) {
			entity.invalidate();
			this.addedTileEntityList.remove(entity);
		} else {
			if (entity != null) {
				this.addedTileEntityList.remove(entity);
				this.loadedTileEntityList.remove(entity);
			}
			this.getChunkFromBlockCoords(pos).removeTileEntity(pos);
		}
	}

	public void removeTileEntity(BlockEntity entity) {
		this.removeTileEntity(entity.getPos());
	}

	public void markTileEntityForRemoval(BlockEntity entity) {
		this.tileEntitiesToBeRemoved.add(entity);
	}

	// ------------------------------------------------------------------ listeners, sounds, particles

	public void addWorldAccess(DrawCommandSink access) {
		this.worldAccesses.add(access);
	}

	public void removeWorldAccess(DrawCommandSink access) {
		this.worldAccesses.remove(access);
	}

	public void updateRenderer(DrawCommandSink access) {
		this.addWorldAccess(access);
	}

	public void playSoundAtEntity(Entity4 entity, String sound, float volume, float pitch) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.playSound(sound, entity.posX, entity.posY, entity.posZ, volume, pitch);
		}
	}

	/**
	 * Heard by every player near the given one except that player.
	 */
	public void playSoundAtPlayer(PlayerEntity player, String sound, float volume, float pitch) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.playSoundToNearExcept(player, sound, player.posX, player.posY, player.posZ, volume, pitch);
		}
	}

	public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.playSound(sound, x, y, z, volume, pitch);
		}
	}

	public void playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		this.playSound(x, y, z, sound, volume, pitch);
	}

	public void spawnParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
		this.spawnParticle(type, type.getShouldIgnoreRange(), x, y, z, dx, dy, dz, parameters);
	}

	public void spawnParticle(ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.spawnParticle(type, ignoreRange, x, y, z, dx, dy, dz, parameters);
		}
	}

	/**
	 * Firework particles are drawn by client worlds only.
	 */
	public void addParticle(double x, double y, double z, double dx, double dy, double dz, NbtCompound data) {
	}

	public void playEvent(int type, GridPosition pos, int data) {
		this.playEvent(null, type, pos, data);
	}

	public void playEvent(PlayerEntity player, int type, GridPosition pos, int data) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.playEvent(player, type, pos, data);
		}
	}

	public void playBroadcastSound(int type, GridPosition pos, int data) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.broadcastSound(type, pos, data);
		}
	}

	/**
	 * Starts the given record playing at the position; null stops it.
	 */
	public void playRecord(GridPosition pos, String record) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.playRecord(record, pos);
		}
	}

	/**
	 * Hands the block event to the block at pos when it is still the block the event names.
	 */
	public boolean addBlockEvent(GridPosition pos, Block block, int eventId, int eventParam) {
		BlockState2 state = this.getBlockState(pos);
		return state.getBlock() == block && block.receiveClientEvent(this, pos, state, eventId, eventParam);
	}

	/**
	 * A weather effect (a lightning bolt) goes into the world like any other entity.
	 */
	public boolean addWeatherEffect(Entity4 entity) {
		return this.spawnEntity(entity);
	}

	public void sendBlockBreakProgress(int breakerId, GridPosition pos, int progress) {
		for (DrawCommandSink access : this.worldAccesses) {
			access.sendBlockBreakProgress(breakerId, pos, progress);
		}
	}

	// ------------------------------------------------------------------ weather and time

	public float getRainStrength(float partialTicks) {
		return this.prevRainingStrength + (this.rainingStrength - this.prevRainingStrength) * partialTicks;
	}

	public void setRainStrength(float strength) {
		this.prevRainingStrength = strength;
		this.rainingStrength = strength;
	}

	public float getThunderLevel(float partialTicks) {
		return (this.prevThunderingStrength + (this.thunderingStrength - this.prevThunderingStrength) * partialTicks) * this.getRainStrength(partialTicks);
	}

	public void setThunderStrength(float strength) {
		this.prevThunderingStrength = strength;
		this.thunderingStrength = strength;
	}

	public boolean isRaining() {
		return this.getRainStrength(1.0F) > 0.2D;
	}

	public boolean isThundering() {
		return this.getThunderLevel(1.0F) > 0.9D;
	}

	public boolean isSnowing() {
		return this.isRaining() && this.getBiome(this.getSpawnPoint()).isSnowyBiome();
	}

	/**
	 * Rain falls on the position: it is raining, the sky is open above it and its biome is
	 * neither snowy nor dry.
	 */
	public boolean isRainingAt(GridPosition pos) {
		if (!this.isRaining() || !this.canSeeSky(pos) || this.getHeight(pos).getY() > pos.getY()) {
			return false;
		}
		Biome2 biome = this.getBiome(pos);
		return !biome.isSnowyBiome() && biome.canRain();
	}

	public void clearWeather() {
		this.worldInfo.setMode(0);
		this.worldInfo.setDamage(0);
		this.worldInfo.setInvulnerable(false);
		this.worldInfo.setSilent(false);
		this.setRainStrength(0.0F);
		this.setThunderStrength(0.0F);
	}

	/**
	 * The weather follows the world info: it rains while the info says raining, and thunders
	 * while it says both. A client's world keeps the thunder strength the server sends (game state
	 * 8, ClientPlayHandler.handleChangeGameState), as nothing there sets the info's thunder.
	 */
	public void tickEnvironment() {
		if (this.provider != null && !this.provider.hasSky()) {
			return;
		}
		boolean raining = this.worldInfo.isInitialized();
		this.prevRainingStrength = this.rainingStrength;
		this.rainingStrength = raining ? 1.0F : 0.0F;
		this.prevThunderingStrength = this.thunderingStrength;
		if (!this.isRemote) {
			this.thunderingStrength = raining && this.worldInfo.isThundering() ? 1.0F : 0.0F;
		}
	}

	public void updateWeather() {
		this.tickEnvironment();
	}

	public float getCelestialAngle(float partialTicks) {
		return this.provider == null ? 0.0F : this.provider.calculateCelestialAngle(this.worldTime, partialTicks);
	}

	public int getMoonPhase() {
		return this.provider == null ? 0 : this.provider.getMoonPhase(this.worldTime);
	}

	public boolean isDaytime() {
		return this.skylightSubtracted < 4;
	}

	public long getTotalTime() {
		return this.totalTime;
	}

	public void setTotalTime(long time) {
		this.totalTime = time;
	}

	public long getRelativeTime() {
		return this.worldTime;
	}

	public void setWorldTime(long time) {
		this.worldTime = time;
	}

	/**
	 * How many times this world has ticked since it was made.
	 */
	public long getTickCount() {
		return this.tickCounter;
	}

	public boolean isFirstTick() {
		return this.firstTick;
	}

	/**
	 * One world tick: weather, time, sky light, the due block ticks and the random ticks of the
	 * chunks around the players. The entities move in updateEntities, which follows it.
	 */
	public void tickWorld() {
		this.tickEnvironment();
		++this.tickCounter;
		++this.totalTime;
		++this.worldTime;
		int skylight = this.calculateSkylightSubtracted(1.0F);
		if (skylight != this.skylightSubtracted) {
			this.skylightSubtracted = skylight;
		}
		this.tickUpdates();
		this.tickBlocks();
		this.firstTick = false;
	}

	/**
	 * One tick of the entities and block entities.
	 */
	public void updateEntities() {
		this.tickEntities();
	}

	/** How far around each player, in chunks, the chunks tick. */
	protected int getTickRadius() {
		return 7;
	}

	/**
	 * The chunks within getTickRadius of a player tick (Chunk2.tickEntities), and on the server three
	 * random blocks of every section in them take a random tick, for the blocks that take them (a
	 * client's blocks change only as the server sends them).
	 */
	protected void tickBlocks() {
		Set<Long> active = new HashSet<>();
		for (PlayerEntity player : this.playerEntities) {
			int centreX = (int)Math.floor(player.posX / 16.0D);
			int centreZ = (int)Math.floor(player.posZ / 16.0D);
			int radius = this.getTickRadius();
			for (int dx = -radius; dx <= radius; ++dx) {
				for (int dz = -radius; dz <= radius; ++dz) {
					active.add(ChunkPos.pack(centreX + dx, centreZ + dz));
				}
			}
		}
		for (long key : active) {
			int chunkX = (int)key;
			int chunkZ = (int)(key >> 32);
			if (!this.isAreaLoaded(chunkX, chunkZ, false)) {
				continue;
			}
			Chunk2 chunk = this.getChunk(chunkX, chunkZ);
			chunk.tickEntities();
			for (ChunkSection section : chunk.getPlayers()) {
				if (section == null || !section.hasTickingBlocks() && section.isEmpty()) {
					continue;
				}
				for (int i = 0; i < 3; ++i) {
					int x = this.random.nextInt(16);
					int y = this.random.nextInt(16);
					int z = this.random.nextInt(16);
					BlockState2 state = section.getBlockState(x, y, z);
					Block block = state.getBlock();
					if (!this.isRemote && block.isReplaceable()) {
						block.randomTick(this, new GridPosition(x + (chunkX << 4), y + section.getYPos(), z + (chunkZ << 4)), state, this.random);
					}
				}
			}
		}
	}

	// ------------------------------------------------------------------ world data

	public long getSeed() {
		return this.worldInfo.getSeed();
	}

	public WorldBorder2 getWorldData() {
		return this.worldInfo;
	}

	/**
	 * Adds a section about this world to the crash report and returns it.
	 */
	public Path2 findPath(PathDestination report) {
		Path2 section = report.find("World");
		section.put("Name", this.worldInfo == null ? "" : this.worldInfo.getName());
		section.put("Players", this.playerEntities.size());
		section.put("Chunks", this.chunkProvider == null ? "" : this.chunkProvider.getName());
		return section;
	}

	/**
	 * The source of the biomes of this world's columns.
	 */
	public WorldInfo getBiomeProvider() {
		return this.provider.getChunkProvider();
	}

	public WorldBorder getBorder() {
		return this.border;
	}

	public Biome2 getBiome(GridPosition pos) {
		if (this.isBlockLoaded(pos)) {
			return this.getChunkFromBlockCoords(pos).getEntityAt(pos, this.getBiomeProvider());
		}
		return Biome2.DEFAULT;
	}

	public GridPosition getSpawnPoint() {
		return this.worldInfo.getHandler();
	}

	public void setSpawnPoint(GridPosition pos) {
		this.worldInfo.setHandler(pos);
	}

	public void setAllowSpawns(boolean allowHostile) {
		this.spawnHostileMobs = allowHostile;
	}

	public void setSpawning(boolean hostile, boolean peaceful) {
		this.spawnHostileMobs = hostile;
		this.spawnPeacefulMobs = peaceful;
	}

	protected int getSeaLevel() {
		return this.seaLevel;
	}

	public void setSeaLevel(int level) {
		this.seaLevel = level;
	}

	public int getWorldHeight() {
		return 256;
	}

	public int getMaxBuildHeight() {
		return 256;
	}

	public GameRules getGameRules() {
		return this.gameRules;
	}

	public Difficulty getDifficulty() {
		return this.worldInfo.getDifficulty();
	}

	public void setDifficulty(Difficulty difficulty) {
		this.worldInfo.setDifficulty(difficulty);
	}

	/**
	 * How hard the place is: the difficulty, the world age, how long players have stayed in the
	 * chunk and the moon.
	 */
	public DifficultyScaling getDifficultyForLocation(GridPosition pos) {
		long inhabited = this.isBlockLoaded(pos) ? this.getChunkFromBlockCoords(pos).getSeed() : 0L;
		return new DifficultyScaling(this.getDifficulty(), this.worldTime, inhabited, this.provider == null ? 0.0F : WorldProvider.BRIGHTNESS_CURVE[this.getMoonPhase()]);
	}

	public Scoreboard getScoreboard() {
		return this.scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setData(String name, PersistentData data) {
		this.loadedData.put(name, data);
	}

	public PersistentData getData(String name) {
		return this.loadedData.get(name);
	}

	/**
	 * Only the server world tracks sleeping players.
	 */
	public void updateAllPlayersSleepingFlag() {
	}

	public String getProviderName() {
		return this.chunkProvider.getName();
	}

	public String getDebugInfo() {
		return "Entities: " + this.loadedEntityList.size();
	}

	/**
	 * A block tick waiting for its time. Ticks are ordered by time, then priority, then the order
	 * they were queued in; two ticks are the same when they are for the same block and position.
	 */
	private static final class ScheduledTick implements Comparable<ScheduledTick> {
		final GridPosition pos;
		final Block block;
		final long time;
		final int priority;
		final long entry;

		ScheduledTick(GridPosition pos, Block block, long time, int priority, long entry) {
			this.pos = new GridPosition(pos);
			this.block = block;
			this.time = time;
			this.priority = priority;
			this.entry = entry;
		}

		@Override
		public boolean equals(Object other) {
			if (!(other instanceof ScheduledTick)) {
				return false;
			}
			ScheduledTick tick = (ScheduledTick)other;
			return this.pos.getX() == tick.pos.getX() && this.pos.getY() == tick.pos.getY() && this.pos.getZ() == tick.pos.getZ() && this.block == tick.block;
		}

		@Override
		public int hashCode() {
			return ((this.pos.getX() * 31 + this.pos.getY()) * 31 + this.pos.getZ()) * 31 + System.identityHashCode(this.block);
		}

		@Override
		public int compareTo(ScheduledTick other) {
			if (this.time != other.time) {
				return this.time < other.time ? -1 : 1;
			}
			if (this.priority != other.priority) {
				return this.priority - other.priority;
			}
			return Long.compare(this.entry, other.entry);
		}
	}
}
