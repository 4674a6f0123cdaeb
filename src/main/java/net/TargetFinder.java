package net;

/** A random spot for a creature to walk to; RandomPosFinder under the name the goals write. */
public class TargetFinder {
    public static Vec3 findTarget(TargetingMob creature, int radius, int maxDistanceY) {
        return RandomPosFinder.find(creature, radius, maxDistanceY);
    }

    public static Vec3 findTarget(TargetingMob creature, int radius, int maxDistanceY, Vec3 towards) {
        return RandomPosFinder.findTowards(creature, radius, maxDistanceY, towards);
    }
}
