/*
 * Static forwarder running a vine column feature's generate at one position.
 */
package net;

import java.util.Random;

public class VineGenerator {
    public static boolean generate(VineColumnFeature feature, World world, Random random, GridPosition pos) { return feature.generate(world, random, pos); }
}
