/*
 * Static forwarder that has a feature generate itself at a position in a world.
 */
package net;

import java.util.Random;

public class ScatterPlacer {
    public static void place(Feature feature, World world, Random random, GridPosition pos) { feature.generate(world, random, pos); }
}
