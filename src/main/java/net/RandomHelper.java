/*
 * Gives 0 up to bound minus one, and bound must be positive.
 */
package net;

import java.util.Random;

public class RandomHelper {
    public static int nextInt(Random random, int bound) {
        return random.nextInt(bound);
    }
}
