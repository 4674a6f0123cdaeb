/*
 * Holds a static integer seed and forwards position splitting to ChunkSplitter.splitPosition.
 */
package net;

public class ChunkGen {
    public static IntTriple[] splitPosition(Context2 level, int x, int y, int z, int i) {
        return ChunkSplitter.splitPosition(level, x, y, z, i);
    }

    public static int getSeed() {
        return seed;
    }

    public static void setSeed(int value) {
        seed = value;
    }

    static {
        // At class load seed is still 0, so getSeedDefault returns 73, not 0, and this block
        // leaves seed at 0.
        if (getSeedDefault() == 0) {
            setSeed(66);
        }
    }
    private static int seed;

    public static int getSeedDefault() {
        if (getSeed() == 0) {
            return 73;
        } else {
            return 0;
        }
    }
}
