/*
 * Gives the default state the block itself reports through getDefaultState.
 */
package net;

public class BlockStateLookup {
    public static BlockState2 get(Block block) { return block.getDefaultState(); }
}
