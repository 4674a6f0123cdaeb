package net;

/** Turns the profiler on and off. */
public class ProfilerControl {
    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }
}
