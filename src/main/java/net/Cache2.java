package net;

import com.google.common.cache.LoadingCache;

/**
 * Where a block pattern stands in the world: its front top left corner, the way it faces
 * (forwards) and its up, its width, height and depth, and its blocks, read through the cache. A
 * block of the pattern is found as ConstraintGrid places it: down by y, across by x (along
 * forwards crossed with up) and along forwards by z.
 */
public class Cache2 {
    private final GridPosition frontTopLeft;
    private final Direction forwards;
    private final Direction up;
    private final LoadingCache<GridPosition, LazyResolver> cache;
    private final int width;
    private final int height;
    private final int depth;

    public Cache2(GridPosition frontTopLeft, Direction forwards, Direction up, LoadingCache<GridPosition, LazyResolver> cache, int width, int height, int depth) {
        this.frontTopLeft = frontTopLeft;
        this.forwards = forwards;
        this.up = up;
        this.cache = cache;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public GridPosition getPosition() {
        return this.frontTopLeft;
    }

    public Direction getDirection() {
        return this.forwards;
    }

    /** The width of the pattern. */
    public int getLightLevel() {
        return this.width;
    }

    /** The height of the pattern. */
    public int getDifficulty() {
        return this.height;
    }

    public LazyResolver getBlockState(int x, int y, int z) {
        BlockOffset f = this.forwards.getDurability();
        BlockOffset u = this.up.getDurability();
        BlockOffset across = f.crossProduct(u);
        return this.cache.getUnchecked(BlockPosUtil.offset(this.frontTopLeft,
                u.getX() * -y + across.getX() * x + f.getX() * z,
                u.getY() * -y + across.getY() * x + f.getY() * z,
                u.getZ() * -y + across.getZ() * x + f.getZ() * z));
    }
}
