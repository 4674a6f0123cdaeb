package net;

public class EntityCowUtil {
    /** Makes the mob jump (or swim up) this tick. */
    public static void setJumping(ToggleableAction jumping) { jumping.activate(); }
}
