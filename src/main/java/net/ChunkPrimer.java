package net;

/**
 * The block states of one chunk while the generator fills it, before the chunk itself is made.
 * Every position starts as air.
 */
public class ChunkPrimer {
	private final BlockState2[] states = new BlockState2[65536];

	private static int index(int x, int y, int z) {
		return x << 12 | z << 8 | y;
	}

	public BlockState2 getBlockState(int x, int y, int z) {
		BlockState2 state = this.states[index(x, y, z)];
		return state != null ? state : Blocks.AIR.getDefaultState();
	}

	public void setBlockState(int x, int y, int z, BlockState2 state) {
		this.states[index(x, y, z)] = state;
	}

}
