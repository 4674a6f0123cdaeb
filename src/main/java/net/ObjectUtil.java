/*
 * Every method passes its arguments unchanged to one MotionState2 call or to AxisAlignedBBUtil, so
 * callers pick whichever name reads best; several names share one target call.
 */
package net;

/**
 * Static forwarders to a mob's path navigator (MotionState2), and expand for a bounding box. The
 * no-path tests (isDone, isEmpty, isIdle, hasNoPath, noPath) all ask whether the navigator has no
 * path left; clearPath, reset and navigateTo stop it.
 */
public class ObjectUtil {
    public static boolean noPath(MotionState2 navigator) { return navigator.noPath(); }
    public static boolean hasNoPath(MotionState2 navigator) { return navigator.noPath(); }
    public static boolean isDone(MotionState2 navigator) { return navigator.noPath(); }
    public static boolean isEmpty(MotionState2 navigator) { return navigator.noPath(); }
    public static boolean isIdle(MotionState2 navigator) { return navigator.noPath(); }
    public static void clearPath(MotionState2 navigator) { navigator.clearPathEntity(); }
    public static void reset(MotionState2 navigator) { navigator.clearPathEntity(); }
    public static void navigateTo(MotionState2 navigator) { navigator.clearPathEntity(); }
    /**
     * Sets the speed the navigator uses from then on, not the speed of a path given to setPath.
     */
    public static void setSpeed(MotionState2 navigator, double speed) { navigator.setSpeed(speed); }
    /**
     * Finding a path only returns it; nothing moves until the result goes to setPath. A null
     * result can be passed on, with setPath deciding what that means.
     */
    public static PathFollower findPath(MotionState2 navigator, double x, double y, double z) { return navigator.getPathToXYZ(x, y, z); }
    public static PathFollower findPath(MotionState2 navigator, Entity4 target) { return navigator.getPathToEntityLiving(target); }
    /**
     * Second step after findPath; returns the navigator's answer to whether the path was taken.
     */
    public static boolean setPath(MotionState2 navigator, PathFollower path, double speed) { return navigator.setPath(path, speed); }
    /**
     * Finds and starts a path in one call, so it equals findPath followed by setPath; moveTo,
     * walkTo, navigate and moveToPosition all land here.
     */
    public static boolean moveTo(MotionState2 navigator, double x, double y, double z, double speed) { return navigator.tryMoveToXYZ(x, y, z, speed); }
    public static boolean walkTo(MotionState2 navigator, double x, double y, double z, double speed) { return navigator.tryMoveToXYZ(x, y, z, speed); }
    public static boolean navigate(MotionState2 navigator, double x, double y, double z, double speed) { return navigator.tryMoveToXYZ(x, y, z, speed); }
    public static boolean moveToPosition(MotionState2 navigator, double x, double y, double z, double speed) { return navigator.tryMoveToXYZ(x, y, z, speed); }
    /**
     * Same as the coordinate form, but the target is an entity; moveTo, moveToEntity and
     * tryMoveToEntity all forward to tryMoveToEntityLiving.
     */
    public static boolean moveTo(MotionState2 navigator, Entity4 target, double speed) { return navigator.tryMoveToEntityLiving(target, speed); }
    public static boolean moveToEntity(MotionState2 navigator, Entity4 target, double speed) { return navigator.tryMoveToEntityLiving(target, speed); }
    public static boolean tryMoveToEntity(MotionState2 navigator, Entity4 target, double speed) { return navigator.tryMoveToEntityLiving(target, speed); }
    /**
     * Grows the box by x, y and z through AxisAlignedBBUtil rather than through the navigator.
     */
    public static BoundingBox3 expand(BoundingBox3 box, double x, double y, double z) { return AxisAlignedBBUtil.expand(box, x, y, z); }
}
