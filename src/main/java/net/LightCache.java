/*
 * Per-thread scratch object for lighting one block. getInstance points the thread's instance at a
 * world, state and position. The getters compute opacity, brightness and a marker flag on first
 * use and keep them until the next reset. The computing and allocating methods act only when
 * LoggerCache.get() returns null.
 */
package net;

import java.util.BitSet;
import java.util.List;

public class LightCache {
	private BlockAccess world;
	private BlockState2 state;
	private GridPosition pos;
	private BrightnessCache brightnessCache;
	/**
	 * A value of -1 means not yet computed for the current state; reset restores all three to -1.
	 */
	private int cachedBrightness = -1;
	private int cachedOpacity = -1;
	private int cachedFlags = -1;
	/**
	 * Two slots per direction, handed out by reference; reset does not clear them.
	 */
	private float[] values = new float[Direction.VALUES.length * 2];
	private BitSet dirty = new BitSet(3);
	private LightBuffer buffer = new LightBuffer();
	private MutableGridPosition offset = null;
	private boolean[] slots = null;
	/**
	 * Holds one LightCache per thread, which getInstance reuses.
	 */
	private static ThreadLocal instances = new ThreadLocal();

	private LightCache(BlockAccess world, BlockState2 state, GridPosition pos) {
		this.world = world;
		this.state = state;
		this.pos = pos;
		this.brightnessCache = RenderConfig.getBrightnessCache();
	}

	/**
	 * When LoggerCache.get() is non-null, this returns whatever the thread holds without updating
	 * it, which is null on a thread that never created one.
	 */
	public static LightCache getInstance(BlockAccess world, BlockState2 state, GridPosition pos) {
	    Logger2[] caches = LoggerCache.get();
		LightCache lightCache = (LightCache) ThreadLocals.get(instances);
		if(caches == null) {
			if (lightCache == null) {
				lightCache = new LightCache(world, state, pos);
				ThreadLocals.set(instances, lightCache);
			} else {
				lightCache.reset(world, state, pos);
			}
		}
		return lightCache;
	}

	/**
	 * Only the cached values and dirty bits are cleared. values, buffer, offset and slots keep
	 * their contents from the previous block.
	 */
	private void reset(BlockAccess world, BlockState2 state, GridPosition pos) {
		this.world = world;
		this.state = state;
		this.pos = pos;
		this.cachedBrightness = -1;
		this.cachedOpacity = -1;
		this.cachedFlags = -1;
		BitSetUtils.clearBits(this.dirty);
	}

	public int getOpacity() {
		Logger2[] caches = LoggerCache.get();
		// The result is cached in cachedBrightness, and a PrecomputedState supplies it directly.
		// With LoggerCache non-null, the stored value, possibly -1, is returned unchanged.
		if(caches == null && this.cachedBrightness < 0) {
			if(this.state instanceof PrecomputedState) {
				this.cachedBrightness = ((PrecomputedState)this.state).getOpacity();
			} else {
				this.cachedBrightness = ItemHelper3.getOpacity(BlockStateUtil3.getBlock(this.state));
			}
		}
		return this.cachedBrightness;
	}

	public int getBrightness() {
		Logger2[] caches = LoggerCache.get();
		// The result is cached in cachedOpacity, with the same rules as getOpacity.
		if(caches == null && this.cachedOpacity < 0) {
			if(this.state instanceof PrecomputedState) {
				this.cachedOpacity = ((PrecomputedState)this.state).getBrightness();
			} else {
				this.cachedOpacity = ItemHelper3.getBrightness(BlockStateUtil3.getBlock(this.state), this.state);
			}
		}
		return this.cachedOpacity;
	}

	public float[] getValues() {
		return this.values;
	}

	public BitSet getDirty() {
		return this.dirty;
	}

	public LightBuffer getBuffer() {
		return this.buffer;
	}

	public boolean isSingleList(List list) {
		Logger2[] caches = LoggerCache.get();
		int flags = this.cachedFlags;
		if(caches == null) {
			// An empty list leaves the flag at -1, so a later call tries again; until then the
			// result is false, because only 1 counts as set.
			if(flags < 0) {
				int size = ListUtil2.size(list);
				if(size > 0) {
					if(ListUtil2.get(list, 0) instanceof MarkerEntry) {
						this.cachedFlags = 1;
					} else {
						this.cachedFlags = 0;
					}
				}
			}
			flags = this.cachedFlags == 1 ? 1 : 0;
		}
		// With LoggerCache non-null the raw field is tested, and an unset -1 gives -1 & 1 = 1, so
		// the result is true.
		return (flags & 1) != 0;
	}

	/**
	 * This shares cachedFlags with isSingleList, so whichever runs first after a reset fixes the
	 * answer for both.
	 */
	public boolean isSingleEntry(ListEntry entry) {
		Logger2[] caches = LoggerCache.get();
		int flags = this.cachedFlags;
		if(caches == null) {
			if(flags < 0) {
				if(entry instanceof MarkerEntry) {
					this.cachedFlags = 1;
				} else {
					this.cachedFlags = 0;
				}
			}
			flags = this.cachedFlags == 1 ? 1 : 0;
		}
		return (flags & 1) != 0;
	}

	public boolean isFlagged() {
		Logger2[] caches = LoggerCache.get();
		int flags = this.cachedFlags;
		if(caches == null) {
			flags = flags == 1 ? 1 : 0;
		}
		return (flags & 1) != 0;
	}

	public BlockState2 getState() {
		return this.state;
	}

	public MutableGridPosition getOffset() {
		Logger2[] caches = LoggerCache.get();
		// Created once per instance on first use; with LoggerCache non-null this may return null.
		if(caches == null && this.offset == null) {
			this.offset = new MutableGridPosition(0, 0, 0);
		}
		return this.offset;
	}

	public boolean[] getSlots() {
		Logger2[] caches = LoggerCache.get();
		if(caches == null && this.slots == null) {
			this.slots = new boolean[4];
		}
		return this.slots;
	}
}
