package net;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A rewriter whose fields ChunkDataWriter reads and writes itself.
 *
 * The same name is also a server world's map of the chunks its players watch: each watched chunk
 * has a ChunkDeltaTracker, which sends the chunk and its changes to the players watching it.
 */
class ChunkManager extends Logger2 {
    private static final Logger LOGGER = LogManager.getLogger();
    private final WorldGenContext world;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final LongHashMap<ChunkDeltaTracker> chunkMap = new LongHashMap<>();
    private final List<ChunkDeltaTracker> loadedChunks = new ArrayList<>();
    private final List<ChunkDeltaTracker> tickingChunks = new ArrayList<>();
    private int viewDistance;

    ChunkManager() {
        this.world = null;
    }

    ChunkManager(WorldGenContext world, int viewDistance) {
        this.world = world;
        this.viewDistance = viewDistance;
    }

    @Override
    public void register() {
        this.handler(new ChunkDataWriter(this));
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    static WorldGenContext worldOf(ChunkManager manager) {
        return manager.world;
    }

    static LongHashMap<ChunkDeltaTracker> chunkMapOf(ChunkManager manager) {
        return manager.chunkMap;
    }

    static List<ChunkDeltaTracker> loadedChunksOf(ChunkManager manager) {
        return manager.loadedChunks;
    }

    static List<ChunkDeltaTracker> tickingChunksOf(ChunkManager manager) {
        return manager.tickingChunks;
    }

    private static long key(int chunkX, int chunkZ) {
        return (long)chunkX + 2147483647L | (long)chunkZ + 2147483647L << 32;
    }

    public WorldGenContext getWorld() {
        return this.world;
    }

    /**
     * Credits each watched chunk with the time it has been inhabited, then sends the changes gathered
     * since the last tick to the players watching the changed chunks.
     */
    public void tick() {
        for (ChunkDeltaTracker entry : this.loadedChunks) {
            entry.refresh();
        }
        for (ChunkDeltaTracker entry : new ArrayList<>(this.tickingChunks)) {
            entry.flushChanges();
        }
        this.tickingChunks.clear();
    }

    public boolean hasChunk(int chunkX, int chunkZ) {
        return this.chunkMap.containsKey(key(chunkX, chunkZ));
    }

    private ChunkDeltaTracker getEntry(int chunkX, int chunkZ, boolean create) {
        long key = key(chunkX, chunkZ);
        ChunkDeltaTracker entry = this.chunkMap.get(key);
        if (entry == null && create) {
            entry = new ChunkDeltaTracker(this, chunkX, chunkZ);
            this.chunkMap.put(key, entry);
            this.loadedChunks.add(entry);
        }
        return entry;
    }

    public void markBlockForUpdate(GridPosition pos) {
        ChunkDeltaTracker entry = this.getEntry(pos.getX() >> 4, pos.getZ() >> 4, false);
        if (entry != null) {
            entry.markBlockChanged(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
        }
    }

    /** The player has come into the world: it watches every chunk within the view distance. */
    public void addEntity(ServerPlayer player) {
        int chunkX = MathHelper3.floor(player.posX) >> 4;
        int chunkZ = MathHelper3.floor(player.posZ) >> 4;
        player.lastX = player.posX;
        player.lastZ = player.posZ;
        for (int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
            for (int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
                this.getEntry(x, z, true).addPlayer(player);
            }
        }
        this.players.add(player);
    }

    public void removeEntity(ServerPlayer player) {
        int chunkX = MathHelper3.floor(player.lastX) >> 4;
        int chunkZ = MathHelper3.floor(player.lastZ) >> 4;
        for (int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
            for (int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
                ChunkDeltaTracker entry = this.getEntry(x, z, false);
                if (entry != null) {
                    entry.removePlayer(player);
                }
            }
        }
        this.players.remove(player);
    }

    private boolean inRange(int x, int z, int centreX, int centreZ) {
        int dx = x - centreX;
        int dz = z - centreZ;
        return dx >= -this.viewDistance && dx <= this.viewDistance && dz >= -this.viewDistance && dz <= this.viewDistance;
    }

    /** The player moved a chunk or more: it watches the chunks now in range and lets go of the others. */
    public void moveEntity(ServerPlayer player) {
        int chunkX = MathHelper3.floor(player.posX) >> 4;
        int chunkZ = MathHelper3.floor(player.posZ) >> 4;
        int lastChunkX = MathHelper3.floor(player.lastX) >> 4;
        int lastChunkZ = MathHelper3.floor(player.lastZ) >> 4;
        if (chunkX == lastChunkX && chunkZ == lastChunkZ) {
            return;
        }
        for (int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
            for (int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
                if (!this.inRange(x, z, lastChunkX, lastChunkZ)) {
                    this.getEntry(x, z, true).addPlayer(player);
                }
                int oldX = x - (chunkX - lastChunkX);
                int oldZ = z - (chunkZ - lastChunkZ);
                if (!this.inRange(oldX, oldZ, chunkX, chunkZ)) {
                    ChunkDeltaTracker entry = this.getEntry(oldX, oldZ, false);
                    if (entry != null) {
                        entry.removePlayer(player);
                    }
                }
            }
        }
        player.lastX = player.posX;
        player.lastZ = player.posZ;
    }

    /** Whether the player watches the chunk and has been sent it. */
    public boolean containsEntity(ServerPlayer player, int chunkX, int chunkZ) {
        ChunkDeltaTracker entry = this.getEntry(chunkX, chunkZ, false);
        return entry != null && ChunkDeltaTracker.getWatchers(entry).contains(player) && !player.pendingChunks.contains(ChunkDeltaTracker.getPos(entry));
    }

    public void setViewDistance(int viewDistance) {
        this.viewDistance = viewDistance;
    }

    /** How far, in blocks, a player sees with the given view distance in chunks. */
    public static int chunkToBlock(int distance) {
        return distance * 16;
    }
}
