/*
 * Answers with the feature's own generate result; no separate dry check is made.
 */
package net;

import java.util.Random;

public class PlacementCheck {
    public static boolean canPlace(Feature feature, World world, Random random, GridPosition pos) { return feature.generate(world, random, pos); }
}
