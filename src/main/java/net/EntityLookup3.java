/*
 * Gives a block's default state, through a static call.
 */
package net;

public class EntityLookup3 {
    public static BlockState2 unwrap(Block block) { return block.getDefaultState(); }
}
