/*
 * Static readers of a WorldInfo's total tick count and time of day.
 */
package net;

public class WorldTimeAccessor {

    public static long getTick(WorldInfo info) {
        return info.getTotalTime();
    }

    public static long getDayTime(WorldInfo info) {
        return info.getTimeOfDay();
    }
}
