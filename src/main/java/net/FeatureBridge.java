/*
 * Runs a SurroundedBlockFeature's generate at a position and returns the boolean that generate
 * gives back.
 */
package net;

import java.util.Random;

public class FeatureBridge {
    public static boolean generate(SurroundedBlockFeature feature, World world, Random random, GridPosition pos) {
        return feature.generate(world, random, pos);
    }
}
