package net;

/**
 * Static pass-throughs to the default state of a block.
 */
public class BlockStateHelper {
	public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 getDefaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 getState(Block block) { return block.getDefaultState(); }
}
