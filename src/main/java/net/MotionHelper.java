/*
 * Forwards to MotionState2: hasNoPath is also true for a finished path, and tryMoveTo is false
 * when no non-empty path is found.
 */
package net;

/**
 * Static forwarders to a mob's navigation.
 */
public class MotionHelper {
    public static boolean hasNoPath(MotionState2 navigator) { return navigator.noPath(); }
    public static void clearPath(MotionState2 navigator) { navigator.clearPathEntity(); }
    public static boolean tryMoveTo(MotionState2 navigator, Entity4 target, double speed) { return navigator.tryMoveToEntityLiving(target, speed); }
}
