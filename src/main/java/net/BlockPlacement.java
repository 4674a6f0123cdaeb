package net;

/** Static forwarders for placing a block: its default state, and whether that state may stand at a position. */
public class BlockPlacement {
    public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }

    public static boolean canPlace(Block block, World world, GridPosition pos, BlockState2 state) {
        return block instanceof BushBlock ? ((BushBlock) block).canBlockStay(world, pos, state) : block.isSolidAt(world, pos);
    }
}
