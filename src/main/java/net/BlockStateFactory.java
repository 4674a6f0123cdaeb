package net;

public class BlockStateFactory {
	public static BlockState2 getDefaultState(Block block) {
		return block.getDefaultState();
	}

	/**
	 * The side a piston's metadata names: its lowest three bits are the index of the side.
	 */
	public static Direction getFacing(int meta) {
		return Direction.byIndex(meta & 7);
	}
}
