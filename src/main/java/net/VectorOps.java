package net;

/**
 * Static pass-throughs over BlockOffset that merge two offsets or return a single offset's count,
 * level or index.
 */
public class VectorOps {

    public static BlockOffset combine(BlockOffset a, BlockOffset b) {
        return a.merge(b);
    }

    public static int getCount(BlockOffset vec) {
        return vec.count();
    }

    public static int getLevel(BlockOffset vec) {
        return vec.level();
    }

    public static int getIndex(BlockOffset vec) {
        return vec.index();
    }
}
