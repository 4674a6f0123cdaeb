package net;

/**
 * Static pass-throughs to the default state of a block.
 */
public class DzDelegate {
	public static BlockState2 getHandle(Block block) { return block.getDefaultState(); }
	public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
}
