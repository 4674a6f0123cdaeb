/*
 * Static helpers that read ChunkPos fields and forward to MutableGridPosition (an in-place set,
 * coordinate getters and four one-step moves), plus a shared Logger2 array.
 */
package net;

public class ChunkUtil {
    /**
     * One array shared by all callers; setCache swaps the reference without copying it.
     */
    private static Logger2[] chunkCache;

    public static int getX(ChunkPos pos) {
        return pos.chunkX;
    }

    public static int getZ(ChunkPos pos) {
        return pos.chunkZ;
    }

    public static MutableGridPosition getChunkAt(MutableGridPosition pos, int x, int y, int z) {
        return pos.set(x, y, z);
    }

    /**
     * Returns the position moved one step west; the three getters below move it east, north and
     * south.
     */
    public static GridPosition getHeightMap(MutableGridPosition pos) {
        return pos.moveWestOne();
    }

    public static GridPosition getBiomeMap(MutableGridPosition pos) {
        return pos.moveEastOne();
    }

    public static GridPosition getLightMap(MutableGridPosition pos) {
        return pos.moveNorthOne();
    }

    public static GridPosition getTileMap(MutableGridPosition pos) {
        return pos.moveSouthOne();
    }

    public static int getHeight(MutableGridPosition pos) {
        return pos.getY();
    }

    public static int getChunkX(MutableGridPosition pos) {
        return pos.getX();
    }

    public static int getChunkZ(MutableGridPosition pos) {
        return pos.getZ();
    }

    public static void setCache(Logger2[] loggers) {
        chunkCache = loggers;
    }

    public static Logger2[] getCache() {
        return chunkCache;
    }

    static {
        // From the class's first use, getCache returns a two-slot array whose slots start null.
        if (getCache() == null) {
            setCache(new Logger2[2]);
        }
    }
}
