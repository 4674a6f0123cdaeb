/*
 * Forwards generation at a position to the sea patch feature.
 */
package net;

import java.util.Random;

public class PatchHelper {
    public static boolean generate(SeaPatchFeature feature, World world, Random random, GridPosition pos) { return feature.generate(world, random, pos); }
}
