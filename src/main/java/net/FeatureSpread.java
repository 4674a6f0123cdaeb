package net;

import java.util.Random;

/** The spread feature (SpreadFeature) under the name the generator's second pass writes; place is its generate. */
public class FeatureSpread extends SpreadFeature {
    public boolean place(World world, Random random, GridPosition pos) {
        return this.generate(world, random, pos);
    }
}
