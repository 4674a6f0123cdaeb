/*
 * Reads a reach module's override: whether it applies, and its distance.
 */
package net;

public class ReachHelper {
    public static boolean hasOverride(ReachCapability module) { return module.isEnabled(); }

    public static float getOverride(ReachCapability module) { return module.getDistance().get(); }
}
