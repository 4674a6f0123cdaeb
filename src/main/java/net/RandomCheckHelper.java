/*
 * canRandomTick passes its arguments to PatchFeature.generate and returns that call's boolean.
 */
package net;

import java.util.Random;

public class RandomCheckHelper {

    public static boolean canRandomTick(PatchFeature patchfeature, World world, Random rand, GridPosition blockPos) {
        return patchfeature.generate(world, rand, blockPos);
    }
}
