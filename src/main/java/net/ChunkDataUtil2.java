/*
 * Static shortcut that returns the Block held by a BlockState.
 */
package net;

public class ChunkDataUtil2 {
    public static Block getBlock(BlockState state) { return state.getBlock(); }
}
