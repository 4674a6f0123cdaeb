package net;

import java.util.Random;

/**
 * Runs a feature at one position of a world.
 */
public class FluidPlacer {
	public static void place(Feature feature, World world, Random random, GridPosition pos) { feature.generate(world, random, pos); }
	public static boolean generate(Feature feature, World world, Random random, GridPosition pos) { return feature.generate(world, random, pos); }
}
