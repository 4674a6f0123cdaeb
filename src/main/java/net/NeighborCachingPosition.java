/*
 * A mutable GridPosition that caches its one-step neighbors down to a given depth, building each
 * child with one less depth, so repeated single steps reuse the same objects. setPos only marks
 * the cache dirty, and the next cached single step moves every cached neighbor to match before
 * answering. Other distances, and single steps at depth zero or below, fall back to GridPosition
 * and allocate a new position. The caching runs only while IntIdSetEntry.getRegistry() returns
 * null.
 */
package net;

public class NeighborCachingPosition extends GridPosition {
    private int posX;
    private int posY;
    private int posZ;
    /**
     * Counts the levels of neighbors still allowed below this one; at zero or below, a step
     * returns a plain new GridPosition.
     */
    private int depth;
    private NeighborCachingPosition[] neighbors;
    private boolean dirty;

    /**
     * Uses depth 0, so steps from a position built this way are never cached.
     */
    public NeighborCachingPosition(int x, int y, int z) {
        this(x, y, z, 0);
    }

    public NeighborCachingPosition(double x, double y, double z) {
        this(MathHelper3.floorDouble(x), MathHelper3.floorDouble(y), MathHelper3.floorDouble(z));
    }

    public NeighborCachingPosition(int posX, int posY, int posZ, int depth) {
        super(0, 0, 0);
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.depth = depth;
    }

    @Override
    public int getX() {
        return this.posX;
    }

    @Override
    public int getY() {
        return this.posY;
    }

    @Override
    public int getZ() {
        return this.posZ;
    }

    /**
     * Cached neighbors keep their old coordinates until the next single-step move calls
     * refreshNeighbors.
     */
    public void setPos(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.dirty = true;
    }

    public void setPosRounded(double x, double y, double z) {
        this.setPos(MathHelper3.floorDouble(x), MathHelper3.floorDouble(y), MathHelper3.floorDouble(z));
    }

    @Override
    public GridPosition move(Direction direction) {
        Logger2[] registry = IntIdSetEntry.getRegistry();
        if (registry == null) {
            if (this.depth <= 0) return super.move(direction, 1);
        }
        if (registry == null) {
            if (this.neighbors == null) {
                this.neighbors = new NeighborCachingPosition[Direction.VALUES.length];
            }
        }
        int index = this.dirty ? 1 : 0;
        if (registry == null) {
            if (index != 0) {
                this.refreshNeighbors();
            }
            index = DirectionAccessor.getIndex(direction);
        }
        NeighborCachingPosition neighbor = this.neighbors[index];
        NeighborCachingPosition result = neighbor;
        if (registry == null) {
            // A missing neighbor is built one step away with one less depth and then stored; for
            // example, depth 2 at (0,0,0) with offset (1,0,0) caches (1,0,0) at depth 1.
            if (result == null) {
                int x = this.posX + DirectionAccessor.getOffsetX(direction);
                int y = this.posY + DirectionAccessor.getOffsetY(direction);
                int z = this.posZ + DirectionAccessor.getOffsetZ(direction);
                neighbor = new NeighborCachingPosition(x, y, z, this.depth - 1);
                this.neighbors[index] = neighbor;
            }
            // The caller gets the cached object itself, which refreshNeighbors later moves to
            // follow this position, so copy it if a fixed value is needed.
            result = neighbor;
        }
        return result;
    }

    @Override
    public GridPosition move(Direction direction, int n) {
        // Only a distance of exactly 1 reaches the cache; a distance of 0 returns this through the
        // base method.
        return n == 1 ? this.move(direction) : super.move(direction, n);
    }

    /**
     * Calling setPos on each neighbor marks that neighbor dirty as well, so deeper levels catch up
     * lazily on their own next step.
     */
    private void refreshNeighbors() {
        Logger2[] registry = IntIdSetEntry.getRegistry();
        for (int n = 0; n < 6; n++) {
            NeighborCachingPosition neighbor = this.neighbors[n];
            if (registry != null) break;
            if (neighbor != null) {
                Direction direction = Direction.VALUES[n];
                neighbor.setPos(this.posX + DirectionAccessor.getOffsetX(direction), this.posY + DirectionAccessor.getOffsetY(direction), this.posZ + DirectionAccessor.getOffsetZ(direction));
            }
        }
        this.dirty = false;
    }

    /**
     * Sorts the corners the same way as GridPosition.iterateBetween; the positions come from
     * PositionIterable, not from the cache.
     */
    public static Iterable iterateArea(GridPosition from, GridPosition to) {
        GridPosition min = new GridPosition(
                MathHelper2.minInt(from.getX(), to.getX()),
                MathHelper2.minInt(from.getY(), to.getY()),
                MathHelper2.minInt(from.getZ(), to.getZ()));

        GridPosition max = new GridPosition(
                MathHelper2.maxInt(from.getX(), to.getX()),
                MathHelper2.maxInt(from.getY(), to.getY()),
                MathHelper2.maxInt(from.getZ(), to.getZ()));

        return new PositionIterable(min, max);
    }

    /**
     * Returns a fixed copy that is not affected by this object's later moves or by the neighbor
     * cache.
     */
    public GridPosition toGridPosition() {
        return new GridPosition(this.getX(), this.getY(), this.getZ());
    }
}
