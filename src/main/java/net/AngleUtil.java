package net;

/**
 * The movement input as the motion code reads it (MotionVector.strafe): getYaw is the forward input
 * (below 0 it turns the heading round), getForward the sideways one (its sign turns it by the offset).
 */
public class AngleUtil {
    public static double getYaw(PlayerSettings input) {
        return input.getOffset();
    }

    public static double getForward(PlayerSettings input) {
        return input.getScale();
    }
}
