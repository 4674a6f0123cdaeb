/*
 * Hands the feature its world, random source and position to generate there.
 */
package net;

import java.util.Random;

public class SpringPlacer {
    public static void place(Feature feature, World world, Random random, GridPosition pos) { feature.generate(world, random, pos); }
}
