package net;

/**
 * A block position of a world whose state is read the first time it is asked for, and only where
 * the chunk is loaded unless forceLoad is set; the block patterns (ConstraintGrid) test these.
 */
public class LazyResolver {
    private final World world;
    private final GridPosition pos;
    private final boolean forceLoad;
    private BlockState2 state;

    public LazyResolver(World world, GridPosition pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos;
        this.forceLoad = forceLoad;
    }

    public BlockState2 getValue() {
        if (this.state == null && (this.forceLoad || this.world.isBlockLoaded(this.pos))) {
            this.state = this.world.getBlockState(this.pos);
        }
        return this.state;
    }

    public GridPosition getPos() {
        return this.pos;
    }
}
