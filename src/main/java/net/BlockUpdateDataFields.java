package net;

/** Reads one block a packet changes. */
public class BlockUpdateDataFields {
    public static GridPosition getPos(BlockUpdateData data) {
        return data.getPos();
    }

    public static BlockState2 getBlockState(BlockUpdateData data) {
        return data.getBlockState();
    }
}
