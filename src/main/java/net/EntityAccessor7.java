/*
 * Both methods return the block's default state, so they behave the same.
 */
package net;

public class EntityAccessor7 {
    public static BlockState2 getHandle(Block block) { return block.getDefaultState(); }
    public static BlockState2 fromBlock(Block block) { return block.getDefaultState(); }
}
