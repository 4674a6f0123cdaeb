package net;

/** One block a packet changes: where it is and what it is now. */
public class BlockUpdateData {
    private final GridPosition pos;
    private final BlockState2 blockState;

    public BlockUpdateData(GridPosition pos, BlockState2 blockState) {
        this.pos = pos;
        this.blockState = blockState;
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public BlockState2 getBlockState() {
        return this.blockState;
    }
}
