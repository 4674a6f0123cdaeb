/*
 * Builds and holds the render data for one 16-block cube of the world whose corner is origin. A
 * caller gets a GlContext from startRebuild or startResort, which first cancel any unfinished
 * earlier task under rebuildLock. compile then walks every block from origin to origin+15 on each
 * axis, writes geometry into the task's per-layer vertex builders, and fills a new RuleSet with
 * the used layers, tile entities and liquid positions. Translucent layers are sorted against the
 * camera, either during compile or later in renderTranslucent. setOrigin moves the cube and resets
 * the task, compiled data, bounding box, model-view matrix and neighbour cache.
 */
package net;

import java.nio.FloatBuffer;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class RenderChunk {
    private World world;
    private final ChunkRenderHost chunkCache;
    /**
     * Shared by all instances; compile increments it once per call whose chunk view is not empty.
     */
    public static int rebuildCount;
    private BlockPos origin;
    /**
     * Starts as RuleSet.DEFAULT and returns to it on reset; startResort seeds its task with this
     * value.
     */
    public RuleSet compiled = RuleSet.DEFAULT;
    /**
     * rebuildLock guards currentTask and the tile-entity swap at the end of compile; compiledLock
     * is taken only by setCompiled.
     */
    private final ReentrantLock rebuildLock = new ReentrantLock();
    private final ReentrantLock compiledLock = new ReentrantLock();
    private GlContext currentTask = null;
    /**
     * Holds the tile entities with a special renderer found by the most recent compile, and is
     * replaced wholesale at the end of each compile.
     */
    private final Set globalTileEntities = Sets2.newHashSet();
    private final int chunkIndex;
    /**
     * Sixteen floats form one 4x4 matrix, written by pushLayerMatrix and loaded by restoreState.
     */
    private final FloatBuffer modelViewBuffer = BufferUtils2.getFloatBuffer(16);
    /**
     * One builder per RenderLayer, indexed by ordinal; entries stay null when GlCalls.isEnabled()
     * is false, and dispose allows for that.
     */
    private final RenderBuffer[] buffers = new RenderBuffer[RenderLayer.values().length];
    public Abilities boundingBox;
    /**
     * Starts at -1, so the first updateVersion call with any other number reports a change.
     */
    private int version = -1;
    private boolean visible = true;
    private EnumMap layerMap;
    private static final String decodedName;
    /**
     * Neighbour origins are cached per Direction index and cleared whenever setOrigin moves the
     * cube.
     */
    private BlockPos[] neighborCache = new BlockPos[Direction.VALUES.length];
    private static RenderLayer[] layers;
    /**
     * A reused one-element array: when the layer filter is off, compile overwrites its single slot
     * with each block's own layer.
     */
    private RenderLayer[] singleLayer = new RenderLayer[1];
    /**
     * Both graphics flags are read once at construction, so later setting changes do not reach an
     * existing instance.
     */
    private boolean mipmapsEnabled = ConfigFlags.mipmapsEnabled();
    private boolean fancyGraphics = !TypeAccessor.isPresent(RenderFlags.FANCY_FLAG);
    private boolean resortPending = false;

    public RenderChunk(final World world, final ChunkRenderHost chunkCache, final BlockPos pos, final int index) {
        this.world = world;
        this.chunkCache = chunkCache;
        this.chunkIndex = index;
        // origin is still null here, so unless pos.equals(null) holds this calls setOrigin, which
        // also resets state, builds the bounding box and matrix, and clears the neighbour cache.
        if (!pos.equals(this.getOrigin())) {
            this.setOrigin(pos);
        }
        if (GlCalls.isEnabled()) {
            for (int i = 0; i < RenderLayer.values().length; ++i) {
                this.buffers[i] = new RenderBuffer(DrawMode.BLOCK);
            }
        }
    }

    /**
     * Stores the value and returns true only when it differs: from the initial -1,
     * updateVersion(3) gives true and a second updateVersion(3) gives false.
     */
    public boolean updateVersion(final int versionIn) {
        if (this.version == versionIn) {
            return false;
        }
        this.version = versionIn;
        return true;
    }

    public RenderBuffer getBuffer(final int layer) {
        return this.buffers[layer];
    }

    public void renderTranslucent(final float x, final float y, final float z, final GlContext glTaskIn) {
        final RuleSet data = glTaskIn.getState();
        // Acts only when the task's state has a sprite and the translucent layer is not marked
        // unlocked. The builder is then restarted at origin, given that sprite, and re-sorted
        // against x, y, z by renderLayer.
        if (RuleSetOps.getSprite(data) != null && !RuleSetOps.isUnlocked(data, RenderLayer.TRANSLUCENT)) {
            final VertexBuilder bufferbuilder = BuilderCacheFacade.getByKey(GlHandles.getBuilderCache(glTaskIn), RenderLayer.TRANSLUCENT);
            this.translateToOrigin(bufferbuilder, this.origin);
            BufferHelper.setSprite(bufferbuilder, RuleSetOps.getSprite(data));
            this.renderLayer(RenderLayer.TRANSLUCENT, x, y, z, bufferbuilder, data);
        }
    }

    public void compile(final float cameraX, final float cameraY, final float cameraZ, final GlContext taskIn) {
        final RuleSet dataA = new RuleSet();
        final int subtract = 1;
        final BlockPos blockpos = this.origin;
        // The far corner is inclusive: origin plus 15 on each axis, so the iteration below covers
        // 16 blocks per axis.
        final BlockPos blockpos2 = BlockPosUtil.offset(blockpos, 15, 15, 15);
        // The task lock is held only for the status check, view creation and setState; an early
        // return still unlocks through finally.
        LockHelper.lock(GlHandles.getLock(taskIn));
        ChunkCacheView chunkView;
        try {
            // A task not in COMPILING status, or a disposed chunk whose world is null, ends
            // compile here without changing any state.
            if (GlHandles.getStatus(taskIn) != RenderState4.COMPILING) {
                return;
            }
            if (this.world == null) {
                return;
            }
            // The view reaches one block past the cube on every side: with origin 0,0,0 it spans
            // -1 to 16 on each axis.
            chunkView = this.createCompileContext(this.world, BlockPosUtil.offset(blockpos, -1, -1, -1), BlockPosUtil.offset(blockpos2, 1, 1, 1), subtract);
            if (MethodHandleAccess.isFlagged(RenderFlags.DEBUG_HOOK)) {
                ReflectionBridge.invokeStatic(RenderFlags.DEBUG_HOOK, new Object[] { this.world, this.origin, chunkView });
            }
            // The new, still empty RuleSet is attached to the task before any block is processed,
            // so the task's state is the object filled below.
            taskIn.setState(dataA);
        } finally {
            LockHelper.unlock(GlHandles.getLock(taskIn));
        }
        // Collects the positions of blocks that ItemHelper3.isLiquid accepts; its source is added
        // to dataA as a sprite after the loop.
        final ChunkOcclusion occlusion = new ChunkOcclusion();
        final HashSet tileEntities = Sets2.newHashSet();
        if (!ChunkViews.isEmpty(chunkView)) {
            ++RenderChunk.rebuildCount;
            // Indexed by RenderLayer ordinal; an entry is set when the dispatcher reports it wrote
            // geometry for that layer.
            final boolean[] layersUsed = new boolean[RenderChunk.layers.length];
            final Buffer2 dispatcher = GameAccessor2.getPlayerState(GameAccessor2.getInstance());
            final Iterator<MutableGridPosition> iterator = BlockPosIterable.iterate(Vector3Setter.between(blockpos, blockpos2));
            MethodHandleAccess.isFlagged(RenderFlags.PREPARE_STATE);
            final boolean layerFilter = MethodHandleAccess.isFlagged(RenderFlags.LAYER_FILTER);
            final boolean layerNotify = MethodHandleAccess.isFlagged(RenderFlags.LAYER_NOTIFY);
            while (IteratorUtil.hasNext(iterator)) {
                final MutableGridPosition blockpos3 = (MutableGridPosition) IteratorUtil.next(iterator);
                final BlockState iblockstate = ChunkViews.getBlockState(chunkView, blockpos3);
                final Block3 block3 = BlockStates.getBlock(iblockstate);
                if (ItemHelper3.isLiquid((Block) block3)) {
                    SetAccessor.putEntry(occlusion, blockpos3);
                }
                // A tile entity is recorded only when both it and its renderer lookup are
                // non-null. Those with a special renderer also join the set that is swapped into
                // globalTileEntities.
                if (BlockEntityChecks.hasBlockEntity(iblockstate)) {
                    final TileEntity tileEntity = ChunkViews.getTileEntity(chunkView, new BlockPos(blockpos3));
                    final Renderer registry = RenderHelper.getModel(RenderPass.instance, tileEntity);
                    if (tileEntity != null && registry != null) {
                        RuleSetOps.addEntry(dataA, tileEntity);
                        if (TileRenderCheck.hasSpecialRenderer(registry)) {
                            CollectionUtil.addEntry(tileEntities, tileEntity);
                        }
                    }
                }
                final RenderLayer[] blockLayers;
                // With the filter on, every layer is tried and the block is asked by reflection
                // whether it uses that layer; otherwise only the block's own layer from
                // getMaterial is tried.
                if (layerFilter) {
                    blockLayers = RenderChunk.layers;
                } else {
                    blockLayers = this.singleLayer;
                    blockLayers[0] = ItemHelper3.getMaterial(block3);
                }
                for (RenderLayer layer : blockLayers) {
                    if (!layerFilter || ReflectionBridge.invokeBoolean(block3, RenderFlags.LAYER_FILTER, new Object[] { layer })) {
                        if (layerNotify) {
                            ReflectionBridge.invokeStaticVoid(RenderFlags.LAYER_NOTIFY, new Object[] { layer });
                        }
                        // With fancy graphics on, the layer may move between CUTOUT and
                        // CUTOUT_MIPPED before its ordinal picks the builder.
                        if (this.fancyGraphics) {
                            layer = this.remapLayer(block3, layer);
                        }
                        final int j = layer.ordinal();
                        // Blocks whose light opacity is -1 produce no geometry in any layer.
                        if (ItemHelper3.getLightOpacity((Block) block3) != -1) {
                            final VertexBuilder bufferbuilder = BuilderCacheFacade.getByIndex(GlHandles.getBuilderCache(taskIn), j);
                            BufferHelper.setLayer(bufferbuilder, layer);
                            // The first block to reach a layer in this compile marks it and begins
                            // that builder at origin, so each builder is begun at most once per
                            // compile.
                            if (!RuleSetOps.isEnabled(dataA, layer)) {
                                RuleSetOps.markUnlocked(dataA, layer);
                                this.translateToOrigin(bufferbuilder, blockpos);
                            }
                            // The OR-assignment keeps the flag true once any block in the layer
                            // has written something.
                            layersUsed[j] |= DispatcherFacade.runStep(dispatcher, iblockstate, blockpos3, chunkView, bufferbuilder);
                        }
                    }
                }
            }
            // Layers that received geometry are marked blocked; every layer begun during the loop
            // is then finished, with translucent ones sorted against the camera.
            for (final RenderLayer layer3 : RenderChunk.layers) {
                if (layersUsed[layer3.ordinal()]) {
                    dataA.markBlocked(layer3);
                }
                if (RuleSetOps.isEnabled(dataA, layer3)) {
                    if (ConfigFlags.isDebugBuffers()) {
                        PacketSenders.sendPacket(BuilderCacheFacade.getByKey(GlHandles.getBuilderCache(taskIn), layer3));
                    }
                    this.renderLayer(layer3, cameraX, cameraY, cameraZ, BuilderCacheFacade.getByKey(GlHandles.getBuilderCache(taskIn), layer3), dataA);
                }
            }
        }
        // Runs even for an empty view, so every compile that passes the status check attaches the
        // occlusion source.
        RuleSetOps.addSprite(dataA, SetAccessor.getSource(occlusion));
        LockHelper.lock(this.rebuildLock);
        try {
            // set starts from this compile's special tile entities and set2 from the previous
            // ones. Each is combined with the other through CollectionUtil.addAll and both go to
            // chunkCache. globalTileEntities is then cleared and refilled from this compile's set.
            final HashSet set = Sets2.newHashSetFromIterable(tileEntities);
            final HashSet set2 = Sets2.newHashSetFromIterable(this.globalTileEntities);
            CollectionUtil.addAll(set, this.globalTileEntities);
            CollectionUtil.addAll(set2, tileEntities);
            SetUtil.clear(this.globalTileEntities);
            SetUtil.addAll(this.globalTileEntities, tileEntities);
            ChunkRenderHostDelegates.applyCollections(this.chunkCache, set2, set);
        } finally {
            LockHelper.unlock(this.rebuildLock);
        }
    }

    protected void cancelTask() {
        LockHelper.lock(this.rebuildLock);
        try {
            // Only a task that exists and is not DONE is ticked and dropped; a finished task stays
            // referenced.
            if (this.currentTask != null && GlHandles.getStatus(this.currentTask) != RenderState4.DONE) {
                GlHandles.tickGl(this.currentTask);
                this.currentTask = null;
            }
        } finally {
            LockHelper.unlock(this.rebuildLock);
        }
    }

    public ReentrantLock getRebuildLock() {
        return this.rebuildLock;
    }

    public GlContext startRebuild() {
        LockHelper.lock(this.rebuildLock);
        GlContext task;
        try {
            // rebuildLock is a ReentrantLock, so the nested lock that cancelTask takes on the same
            // thread does not block.
            this.cancelTask();
            this.currentTask = new GlContext(this, BuildTask.REBUILD_CHUNK);
            task = this.currentTask;
        } finally {
            LockHelper.unlock(this.rebuildLock);
        }
        return task;
    }

    public GlContext startResort() {
        LockHelper.lock(this.rebuildLock);
        GlContext task;
        try {
            // Returns null while a PENDING task is waiting, so callers must handle a null task.
            // Otherwise any unfinished task is ticked and replaced by a resort task seeded with
            // compiled.
            if (this.currentTask != null && GlHandles.getStatus(this.currentTask) == RenderState4.PENDING) {
                return null;
            }
            if (this.currentTask != null && GlHandles.getStatus(this.currentTask) != RenderState4.DONE) {
                GlHandles.tickGl(this.currentTask);
                this.currentTask = null;
            }
            this.currentTask = new GlContext(this, BuildTask.RESORT_TRANSPARENCY);
            this.currentTask.setState(this.compiled);
            task = this.currentTask;
        } finally {
            LockHelper.unlock(this.rebuildLock);
        }
        return task;
    }

    private void translateToOrigin(final VertexBuilder bufferBuilderIn, final BlockPos pos) {
        BufferHelper.begin(bufferBuilderIn, 7, DrawMode.BLOCK);
        // Negating the origin makes vertices written in world coordinates relative to the cube:
        // origin 32,0,-16 gives offset -32,0,16.
        BufferHelper.setOffset(bufferBuilderIn, (double) (-BlockPosUtil.getX(pos)), (double) (-BlockPosUtil.getY(pos)),
                (double) (-BlockPosUtil.getZ(pos)));
    }

    private void renderLayer(final RenderLayer layerIn, final float x, final float y, final float z,
            final VertexBuilder bufferBuilderIn, final RuleSet ruleSetIn) {
        // Only a translucent layer that is not marked unlocked is sorted against the camera and
        // has its buffer state stored as a sprite; every layer is then finished.
        if (layerIn == RenderLayer.TRANSLUCENT && !RuleSetOps.isUnlocked(ruleSetIn, layerIn)) {
            BufferHelper.sortQuads(bufferBuilderIn, x, y, z);
            RuleSetOps.addSprite(ruleSetIn, BufferHelper.getState(bufferBuilderIn));
        }
        BufferHelper.finish(bufferBuilderIn);
    }

    private void pushLayerMatrix() {
        // The matrix is built on a fresh identity inside push and pop, so the current GL matrix is
        // left as it was. The 1.000001 scale sits between translations of -8 and +8 on each axis,
        // and the result is copied into modelViewBuffer.
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        float f = 1.000001f;
        GlStateManager.translate(-8.0f, -8.0f, -8.0f);
        GlStateManager.scale(f, f, f);
        GlStateManager.translate(8.0f, 8.0f, 8.0f);
        GlStateManager.getFloat(2982, this.modelViewBuffer);
        GlStateManager.popMatrix();
    }

    public void restoreState() {
        GlStateManager.loadMatrix(this.modelViewBuffer);
    }

    public RuleSet getCompiled() {
        return this.compiled;
    }

    public void setCompiled(final RuleSet compiledChunkIn) {
        LockHelper.lock(this.compiledLock);
        try {
            this.compiled = compiledChunkIn;
        } finally {
            LockHelper.unlock(this.compiledLock);
        }
    }

    public void reset() {
        // Cancels any unfinished task and sets compiled back to DEFAULT; setOrigin and dispose
        // both call this.
        this.cancelTask();
        this.compiled = RuleSet.DEFAULT;
    }

    public void dispose() {
        this.reset();
        // Once world is null, a later compile returns before building a view; only non-null
        // buffers are released.
        this.world = null;
        for (int i = 0; i < RenderLayer.values().length; ++i) {
            if (this.buffers[i] != null) {
                BufferPool.release(this.buffers[i]);
            }
        }
    }

    public BlockPos getOrigin() {
        return this.origin;
    }

    public void setOrigin(final BlockPos blockPos) {
        this.reset();
        this.origin = blockPos;
        // The bounding box runs from origin to origin plus 16 on each axis, one block past the
        // last compiled block.
        this.boundingBox = new Abilities(blockPos, BlockPosUtil.offset(blockPos, 16, 16, 16));
        this.pushLayerMatrix();
        // Cached neighbours were offsets of the old origin, so they are cleared.
        for (int i = 0; i < this.neighborCache.length; ++i) {
            this.neighborCache[i] = null;
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        // Becoming visible sets resortPending only when the world asks for sorting; hiding always
        // clears it, and only setVisible(false) clears it.
        if (this.visible) {
            if (this.isResortRequired()) {
                this.resortPending = true;
            }
        } else {
            this.resortPending = false;
        }
    }

    public BlockPos findNeighbor(final Direction orientation) {
        return this.getNeighbor(orientation);
    }

    public BlockPos getNeighbor(final Direction orientation) {
        final int index = DirectionHelper.indexOf(orientation);
        BlockPos blockpos = this.neighborCache[index];
        // Computed on the first request for each direction as origin shifted 16 blocks, then
        // reused until setOrigin clears it.
        if (blockpos == null) {
            blockpos = BlockPosUtil.offset(this.getOrigin(), orientation, 16);
            this.neighborCache[index] = blockpos;
        }
        return blockpos;
    }

    private boolean isResortRequired() {
        // Only a World2 can ask for a resort; any other world never does.
        if (this.world instanceof World2) {
            return ((World2) this.world).isSortRequired();
        }
        return false;
    }

    public boolean isResortPending() {
        return this.resortPending;
    }

    protected ChunkCacheView createCompileContext(final World worldIn, final BlockPos startPos, final BlockPos endPos,
            final int subtract) {
        return new ChunkCacheView(worldIn, startPos, endPos, subtract);
    }

    private RenderLayer remapLayer(final Block3 blockIn, final RenderLayer layerIn) {
        // Without mipmaps, CUTOUT_MIPPED falls back to CUTOUT. With mipmaps, CUTOUT becomes
        // CUTOUT_MIPPED except for RedstoneWire2 and ReedBlock. Every other case keeps its layer.
        if (!this.mipmapsEnabled) {
            if (layerIn == RenderLayer.CUTOUT_MIPPED) {
                return RenderLayer.CUTOUT;
            }
        } else if (layerIn == RenderLayer.CUTOUT) {
            if (blockIn instanceof RedstoneWire2) {
                return layerIn;
            }
            if (blockIn instanceof ReedBlock) {
                return layerIn;
            }
            return RenderLayer.CUTOUT_MIPPED;
        }
        return layerIn;
    }

    static {
        char[] decoded = "".toCharArray();
        for (int i = 0, len = decoded.length; i < len; i++) {
            int chunkId = i;
            char decoded2 = decoded[chunkId];
            int runtimeKey = 82;
            int decodeKey = 0;
            switch (i % 7) {
                case 0: {
                    decodeKey = 19;
                    break;
                }
                case 1: {
                    decodeKey = 97;
                    break;
                }
                case 2: {
                    decodeKey = 124;
                    break;
                }
                case 3: {
                    decodeKey = 102;
                    break;
                }
                case 4: {
                    decodeKey = 4;
                    break;
                }
                case 5: {
                    decodeKey = 25;
                    break;
                }
                default: {
                    decodeKey = 33;
                    break;
                }
            }
            decoded[chunkId] = (char) (decoded2 ^ (runtimeKey ^ decodeKey));
        }
        decodedName = new String(decoded).intern();
        String decoded3 = RenderChunk.decodedName;
        // layers caches RenderLayer.values() for compile's layer loops and for sizing layersUsed.
        RenderChunk.layers = RenderLayer.values();
    }
}
