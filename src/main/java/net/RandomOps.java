/*
 * Static forwarders for a normal value (mean 0, deviation 1) or a float in [0, 1).
 */
package net;

import java.util.Random;

public class RandomOps {
    public static double nextGaussian(Random random) {
        return random.nextGaussian();
    }

    public static float nextFloat(Random random) {
        return random.nextFloat();
    }
}
