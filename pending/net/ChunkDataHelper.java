/*
 * Static one-line forwarders that each take a LightCache and hand back what one of its accessors
 * returns. The helper names differ from the accessors they call: getCount reads getBrightness,
 * getPalette reads getOffset, getIndex reads getOpacity, and so on. No state is held, so calls may
 * come in any order.
 */
package net;

import java.util.BitSet;
import java.util.List;

public class ChunkDataHelper {

    public static BlockState2 getBlocks(LightCache chunkData) {
        return chunkData.getState();
    }

    public static int getCount(LightCache chunkData) {
        return chunkData.getBrightness();
    }

    public static NeighborCachingPosition getPalette(LightCache chunkData) {
        return chunkData.getOffset();
    }

    /**
     * Builds the instance through LightCache.getInstance instead of a constructor, passing world,
     * state and position through unchanged.
     */
    public static LightCache createChunkData(WorldView world, BlockState2 state, GridPosition pos) {
        return LightCache.getInstance(world, state, pos);
    }

    public static int getIndex(LightCache chunkData) {
        return chunkData.getOpacity();
    }

    public static boolean[] getFlags(LightCache chunkData) {
        return chunkData.getSlots();
    }

    /**
     * Returns whatever isSingleList reports for the list; the helper itself does not touch the
     * list.
     */
    public static boolean addAll(LightCache chunkData, List data) {
        return chunkData.isSingleList(data);
    }

    public static boolean isFull(LightCache chunkData) {
        return chunkData.isFlagged();
    }

    public static float[] getFloats(LightCache chunkData) {
        return chunkData.getValues();
    }

    public static BitSet getBits(LightCache chunkData) {
        return chunkData.getDirty();
    }

    public static QuadColorizer getMeta(LightCache chunkData) {
        return chunkData.getBuffer();
    }

    /**
     * Same pattern as addAll, but for a single ChunkEntry checked through isSingleEntry.
     */
    public static boolean addEntry(LightCache chunkData, ChunkEntry data) {
        return chunkData.isSingleEntry(data);
    }
}
