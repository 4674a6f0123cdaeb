/*
 * Calls the feature's generate at pos and passes its result back unchanged.
 */
package net;

import java.util.Random;

public class FeatureGenerationHelper {
    public static boolean canPlaceFeature(Feature feature, World world, Random random, GridPosition pos) { return feature.generate(world, random, pos); }
}
