package net;

/** The movement input as the motion code reads it: sideways (strafe) and forward. */
public class AngleUtil {
    public static double getYaw(PlayerSettings input) {
        return input.getOffset();
    }

    public static double getForward(PlayerSettings input) {
        return input.getScale();
    }
}
