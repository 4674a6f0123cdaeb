package net;

/**
 * Static pass-throughs to the default state of a block. An instance is also the first step of
 * MultiFieldTemplate's rewriting; this repository gives no behaviour for that step, so the
 * packet passes on unchanged there.
 */
public class BlockStateHelper implements ExceptionLoggingCallback {
	BlockStateHelper(MultiFieldTemplate owner) {
	}

	@Override
	public void run(Packet3 packet) {
	}

	public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 getDefaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 getState(Block block) { return block.getDefaultState(); }
}
