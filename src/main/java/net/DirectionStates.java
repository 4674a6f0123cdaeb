/*
 * Static forwarders that ask a block whether it is solid at a position, or for its default state.
 */
package net;

public class DirectionStates {
    public static boolean canPlaceAt(Block block, World world, GridPosition pos) { return block.isSolidAt(world, pos); }
    public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
}
