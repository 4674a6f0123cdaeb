package net;

import java.util.List;

public class ChunkArrayCache {
    public static void populate(EntityKind2 abstractedChunk, List list) {
        ValueTransfer.applyValues(abstractedChunk, list);
    }

    private static Logger2[] cache;

    public static void setCache(Logger2[] c) {
        cache = c;
    }

    public static Logger2[] getCache() {
        return cache;
    }

    static {
        if (ChunkArrayCache.getCache() == null) {
            ChunkArrayCache.setCache(new Logger2[5]);
        }
    }
}
