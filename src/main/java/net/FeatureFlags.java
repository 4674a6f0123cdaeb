package net;

public class FeatureFlags {
    /** Whether the stopwatches time anything. */
    public static boolean enabled;
}
