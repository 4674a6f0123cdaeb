/*
 * Static wrappers over a BlockDataCache keyed by chunk coordinates: they look up one entry, clear
 * the whole cache, remove one entry, or store a source and target layer array pair with two masks.
 * The class also holds one shared string array slot, which is set when the class loads.
 */
package net;

public class ChunkAccessor {
    public static ChunkDataEntry getTileAt(BlockDataCache blockDataCache, int chunkX, int chunkZ) {
        return blockDataCache.getData(chunkX, chunkZ);
    }

    public static void refresh(BlockDataCache blockDataCache) {
        blockDataCache.clearCache();
    }

    public static void updateAt(BlockDataCache blockDataCache, int chunkX, int chunkZ) {
        blockDataCache.removeData(chunkX, chunkZ);
    }

    public static void copyLayers(BlockDataCache blockDataCache, byte[][] source, byte[][] target, int bitMask, int availableMask) {
        blockDataCache.putData(source, target, bitMask, availableMask);
    }

    /**
     * Shared by every caller; it starts null and is replaced by the static block below.
     */
    private static String[] cachedStrings = null;

    public static void setStrings(String[] strings) {
        ChunkAccessor.cachedStrings = strings;
    }

    public static String[] getStrings() {
        return ChunkAccessor.cachedStrings;
    }

    static {
        // At class load the slot is still null, so it gets a one-element array, and getStrings
        // returns non-null until setStrings is given null.
        if (ChunkAccessor.getStrings() == null) {
            ChunkAccessor.setStrings(new String[1]);
        }
    }
}
