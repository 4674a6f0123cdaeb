/*
 * Static forwarder asking RandomPosFinder for a target within radius and maxDistanceY.
 */
package net;

public class RandomPositionFinder {
    public static Vec3 findTarget(TargetingMob mob, int radius, int maxDistanceY) { return RandomPosFinder.find(mob, radius, maxDistanceY); }
}
