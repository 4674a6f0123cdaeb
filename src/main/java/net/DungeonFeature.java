package net;

import java.util.Random;

/**
 * The dungeon room the overworld generator tries to place underground. The room's layout is not
 * given in this repository, so the feature places nothing and reports that it did not fit.
 */
public class DungeonFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		return false;
	}
}
