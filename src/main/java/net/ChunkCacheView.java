/*
 * Serves block states and light values for a 20x20x20 block region, computing each on first
 * request and caching it in flat arrays indexed from an origin derived from the start position and
 * range. Light lookups read the state cache to decide whether dynamic light applies. The cache
 * arrays come from static, size-limited pools shared across threads, and release returns them, so
 * a view must not be used after release.
 */
package net;

import java.util.ArrayDeque;

/**
 * A cached view over a range of chunks.
 */
public class ChunkCacheView extends ChunkRegionBase {
    private final GridPosition origin;
    private int[] lightCache;
    private BlockState2[] stateCache;

    public ChunkCacheView(World world, GridPosition start, GridPosition end, int range) {
        super(world, start, end, range);
        // Cached positions must lie within 20 blocks of this origin on each axis, or cacheIndex
        // leaves 0..7999.
        origin = BlockPosUtil.iterateBetween(start, new BlockOffset(range, range, range));

        // 8000 is 20*20*20, and -1 marks an uncomputed entry; a pooled array is refilled because
        // it still holds its last view's values.
        lightCache = obtainIntArray(8000);
        ArrayUtils2.fillInts(lightCache, -1);

        stateCache = obtainStateArray(8000);
    }

    @Override
    public BlockEntity getChunkData(GridPosition pos) {
        // The arithmetic shift floors to the chunk coordinate, so x=37 gives 2 and x=-1 gives -1,
        // before offsetting into the chunks grid.
        int chunkX = (BlockPosUtil.getX(pos) >> 4) - minChunkX;
        int chunkZ = (BlockPosUtil.getZ(pos) >> 4) - minChunkZ;
        return WorldAccess4.findBlockEntity(chunks[chunkX][chunkZ], pos, ChunkStatus.QUEUED);
    }

    @Override
    public int getLightValue(GridPosition pos, int opacity) {
        int index = cacheIndex(pos);
        int light = lightCache[index];

        if (light == -1) {
            light = super.getLightValue(pos, opacity);
            // Dynamic light is merged only for non-liquid blocks, and this state lookup also fills
            // the state cache.
            if (ApiFacade.isDynamicLightsEnabled() && !ItemHelper3.isLiquid(BlockStateUtil3.getBlock(getBlockState(pos)))) {
                light = LightEngine.getCombinedLight(pos, light);
            }
            // The stored value already includes any dynamic light, so later calls return it
            // without recomputing.
            lightCache[index] = light;
        }

        return light;
    }

    @Override
    public BlockState2 getBlockState(GridPosition pos) {
        int index = cacheIndex(pos);
        BlockState2 state = stateCache[index];

        if (state == null) {
            state = fetchBlockState(pos);
            stateCache[index] = state;
        }

        return state;
    }

    private BlockState2 fetchBlockState(GridPosition pos) {
        // Heights outside 0..255 resolve to the air state without reading a chunk.
        if (BlockPosUtil.getY(pos) < 0 || BlockPosUtil.getY(pos) >= 256) {
            return emptyState;
        }

        int chunkX = (BlockPosUtil.getX(pos) >> 4) - minChunkX;
        int chunkZ = (BlockPosUtil.getZ(pos) >> 4) - minChunkZ;
        return chunks[chunkX][chunkZ].getBlockStateAt(pos);
    }

    // Index into the 20x20x20 cache, relative to the origin.
    private int cacheIndex(GridPosition pos) {
        int deltaX = BlockPosUtil.getX(pos) - BlockPosUtil.getX(origin);
        int deltaY = BlockPosUtil.getY(pos) - BlockPosUtil.getY(origin);
        int deltaZ = BlockPosUtil.getZ(pos) - BlockPosUtil.getZ(origin);

        // X-major, then Z, then Y: deltas x=1, z=2, y=3 give 1*400 + 2*20 + 3 = 443.
        return deltaX * 20 * 20 + deltaZ * 20 + deltaY;
    }

    public void release() {
        recycleIntArray(lightCache);
        recycleStateArray(stateCache);
    }

    private static int[] obtainIntArray(int size) {
        synchronized (intArrayPool) {
            int[] array = (int[]) DequeHelper.popLastOrNull(intArrayPool);
            // A pooled array shorter than requested is discarded for a new one; a longer one is
            // reused as is.
            if (array == null || array.length < size) {
                array = new int[size];
            }

            return array;
        }
    }

    public static void recycleIntArray(int[] array) {
        synchronized (intArrayPool) {
            // Once the pool holds poolLimit arrays, further ones are dropped for garbage
            // collection.
            if (DequeHelper.sizeOf(intArrayPool) < poolLimit) {
                DequeHelper.addElement(intArrayPool, array);
            }
        }
    }

    private static BlockState2[] obtainStateArray(int size) {
        synchronized (stateArrayPool) {
            BlockState2[] array = (BlockState2[]) DequeHelper.popLastOrNull(stateArrayPool);
            if (array == null || array.length < size) {
                array = new BlockState2[size];
            } else {
                // A reused array is cleared so it returns no states from a previous view; a new
                // array already starts null.
                ArrayUtils2.fillObjects(array, null);
            }

            return array;
        }
    }

    public static void recycleStateArray(BlockState2[] array) {
        synchronized (stateArrayPool) {
            if (DequeHelper.sizeOf(stateArrayPool) < poolLimit) {
                DequeHelper.addElement(stateArrayPool, array);
            }
        }
    }

    private static final BlockState2 emptyState;
    private static final String tag;
    private static ArrayDeque<int[]> intArrayPool;
    private static ArrayDeque<BlockState2[]> stateArrayPool;
    private static int poolLimit;

    static {
        tag = "";
        emptyState = ItemHelper3.getHeldStack(Blocks.AIR);
        intArrayPool = new ArrayDeque();
        stateArrayPool = new ArrayDeque();
        // Pool capacity follows the processor count, kept between 1 and 32.
        poolLimit = ApiFacade.clamp(RuntimeHelper.availableProcessors(RuntimeHelper.getRuntime()), 1, 32);
    }
}
