/*
 * Base for chunk providers that cache Chunk objects by packed coordinates and hold extents derived
 * from an entity's size. Subclasses supply generation and spawn placement.
 */
package net;

public abstract class ChunkProviderBase {

    protected WorldView worldView;
    protected IntHashMap<Chunk> chunks = new IntHashMap<Chunk>();
    protected int renderDistanceX;
    protected int renderHeight;
    protected int renderDistanceZ;

    public ChunkProviderBase() {}

    /**
     * Rebinds the provider to a world and empties the chunk cache, so no chunk from a previous
     * world survives.
     */
    public void init(WorldView loadedWorld, Entity4 entity) {
        this.worldView = loadedWorld;
        SlotAccess.clearSlots(this.chunks);
        // Each extent is the entity size plus one, floored. For example, a width of 0.6 gives
        // floor(1.6) = 1.
        this.renderDistanceX = MathHelper3.floor(entity.width + 1.0f);
        this.renderHeight = MathHelper3.floor(entity.height + 1.0f);
        this.renderDistanceZ = MathHelper3.floor(entity.width + 1.0f);
    }

    public void tick() {
    }

    /**
     * Lazily creates and caches a chunk, so repeated calls with the same coordinates return the
     * same instance.
     */
    protected Chunk getChunk(int chunkX, int chunkY, int chunkZ) {
        int key = VectorHelpers.pack(chunkX, chunkY, chunkZ);
        Chunk chunk = (Chunk)SlotAccess.getSlotObject(this.chunks, key);
        if (chunk == null) {
            chunk = new Chunk(chunkX, chunkY, chunkZ);
            SlotAccess.setSlot(this.chunks, key, chunk);
        }
        return chunk;
    }

    public abstract Chunk generate(Entity4 entity);

    public abstract Chunk generateAt(Entity4 entity, double x, double y, double z);

    public abstract int trySpawn(Chunk[] candidates, Entity4 entity, Chunk current, Chunk target, float maxDistance);
}
