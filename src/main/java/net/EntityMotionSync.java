package net;

/**
 * Whether the stand-in entities keep their own position: a flag other classes keep here.
 */
public class EntityMotionSync {
    private static boolean initialized = true;

    public static boolean isInitialized() { return initialized; }
    public static boolean isNotInitialized() { return !initialized; }
}
