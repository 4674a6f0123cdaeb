/*
 * Forwards to a DecoratedFeature: tickRandomly runs setup, canRandomTick returns generate's
 * result, and randomTick runs decorate with the given world, random source and position.
 */
package net;

import java.util.Random;

public class RandomTickHelper {
    public static void tickRandomly(DecoratedFeature feature) {
        feature.setup();
    }

    public static boolean canRandomTick(DecoratedFeature feature, World world, Random random, GridPosition pos) {
        return feature.generate(world, random, pos);
    }

    public static void randomTick(DecoratedFeature feature, World world, Random random, GridPosition pos) {
        feature.decorate(world, random, pos);
    }
}
