package net;

import java.util.Random;

/**
 * Something the generator places in the world at a position: a tree, a patch of plants, a
 * boulder. A feature made with notify set places its blocks with neighbour updates.
 */
public abstract class Feature {
	private final boolean doBlockNotify;

	public Feature() {
		this(false);
	}

	public Feature(boolean notify) {
		this.doBlockNotify = notify;
	}

	/**
	 * Places the feature at the position; false when it did not fit there.
	 */
	public abstract boolean generate(World world, Random random, GridPosition pos);

	/**
	 * Called before each use; features that keep state between uses reset it here.
	 */
	public void setup() {
	}

	protected void setBlockWithFlags(World world, GridPosition pos, BlockState2 state) {
		world.setBlockState(pos, state, this.doBlockNotify ? 3 : 2);
	}
}
