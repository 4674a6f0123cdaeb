package net;

import java.util.Random;

/** Static forwarders onto a SpreadStateFeature: what it places, and placing it. */
public class SpreadStateHelper {
    public static void setSourceAndState(SpreadStateFeature feature, ColoredBlock2 source, EnumDyeColor color) { feature.setSourceAndState(source, color); }

    public static void setSourceAndState(SpreadStateFeature feature, World world, Random random, GridPosition pos) { feature.generate(world, random, pos); }
}
