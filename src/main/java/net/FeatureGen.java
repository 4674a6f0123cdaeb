/*
 * Static pass-through returning the feature's generate result for the given world, random source
 * and position.
 */
package net;

import java.util.Random;

public class FeatureGen {
	public static boolean attemptGenerate(RandomScatterFeature feature, World worldIn, Random rand, GridPosition position) {
		return feature.generate(worldIn, rand, position);
	}
}
