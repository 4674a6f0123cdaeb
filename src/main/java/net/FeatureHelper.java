/*
 * Static wrappers: apply hands a config to a scatter feature, and generate runs a feature at one
 * position and returns its result.
 */
package net;

import java.util.Random;

public class FeatureHelper {
	public static void apply(BlockScatterFeature feature, FeatureConfig config) {
		feature.setFeature(config);
	}

	public static boolean generate(Feature feature, World world, Random random, GridPosition pos) {
		return feature.generate(world, random, pos);
	}
}
