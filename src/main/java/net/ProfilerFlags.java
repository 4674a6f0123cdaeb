package net;

/** Static forwarders to a potion type. */
public class ProfilerFlags {
    public static int readLevel(BlockIds potion) {
        return potion.getId();
    }

    /** The colour the potion gives its bottle and particles. */
    public static int getDepth(BlockIds potion) {
        return potion.getLiquidColor();
    }

    public static boolean isVisible(BlockIds potion) {
        return potion.isBadEffect();
    }

    public static boolean isReady(BlockIds potion) {
        return potion.isInstant();
    }

    public static double getWeight(BlockIds potion) {
        return potion.getEffectiveness();
    }
}
