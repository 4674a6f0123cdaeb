/*
 * Static forwarders whose names differ from the getters they call. getValue returns the spawn
 * weight, getLevel the scale and hasFlag the visibility; only isEnabled keeps the getter's name.
 */
package net;

/** Static forwarders to SpawnSettings. */
public class SettingsHelper {
    public static int getValue(SpawnSettings settings) {
        return settings.getWeight();
    }

    public static boolean isEnabled(SpawnSettings settings) {
        return settings.isEnabled();
    }

    public static float getLevel(SpawnSettings settings) {
        return settings.getScale();
    }

    public static boolean hasFlag(SpawnSettings settings) {
        return settings.isVisible();
    }
}
