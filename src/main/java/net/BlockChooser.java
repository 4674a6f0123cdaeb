/*
 * Base for random block-state pickers: state holds the base block's held stack until a subclass's
 * pickState replaces it.
 */
package net;

import java.util.Random;

public abstract class BlockChooser {

	protected BlockState state = BlockFactory.getHeldStack(Blocks.baseBlock);

	public abstract void pickState(Random random, int i, int j, int k, boolean flag);

	public BlockState getState() {
		return this.state;
	}
}
