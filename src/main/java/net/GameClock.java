/*
 * Forwards the system-time query unchanged to GameAccessor2's getSystemTime.
 */
package net;

public class GameClock {
    public static long getSystemTime() {
        return GameAccessor2.getSystemTime();
    }
}
