/*
 * Static forwarder that sets the value an AchievementData holds, null included.
 */
package net;

public class AchievementDataHelper {
    public static void setValue(AchievementData data, Object value) {
        data.setValue(value);
    }
}
