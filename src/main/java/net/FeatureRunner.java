/*
 * One static call that runs a feature at a position and returns its result.
 */
package net;

import java.util.Random;

public class FeatureRunner {
	public static boolean generate(Feature feature, World world, Random random, GridPosition pos) {
		return feature.generate(world, random, pos);
	}
}
