/*
 * Static accessors over MotionState: isOnGround reads its sneaking flag, hasPosition its moving
 * flag and hasRotation its flying flag.
 */
package net;

/** Reads the movement the client reported. */
public class MotionAccess {
    public static double getX(MotionState move) {
        return move.getX();
    }

    public static double getY(MotionState move) {
        return move.getY();
    }

    public static double getZ(MotionState move) {
        return move.getZ();
    }

    /**
     * Yaw and pitch are returned as stored, with no wrapping.
     */
    public static float getYaw(MotionState move) {
        return move.getYaw();
    }

    public static float getPitch(MotionState move) {
        return move.getPitch();
    }

    public static boolean isOnGround(MotionState move) {
        return move.isOnGround();
    }

    public static boolean hasPosition(MotionState move) {
        return move.hasPosition();
    }

    public static boolean hasRotation(MotionState move) {
        return move.hasRotation();
    }

    /**
     * The only writer here; it changes whether the position is flagged as set, not the
     * coordinates.
     */
    public static void setHasPosition(MotionState move, boolean moving) {
        move.setHasPosition(moving);
    }
}
