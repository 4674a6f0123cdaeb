package net;

public class RaycastHelper {
    /** A random place within the given reach that leads away from the given point (RandomPosFinder.findAway). */
    public static Vec3 rayTraceFrom(TargetingMob mob, int radius, int maxDistanceY, Vec3 awayFrom) { return RandomPosFinder.findAway(mob, radius, maxDistanceY, awayFrom); }
}
