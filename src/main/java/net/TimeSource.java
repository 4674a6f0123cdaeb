/*
 * Returns the wall-clock time in milliseconds, taken from System.currentTimeMillis.
 */
package net;

public class TimeSource {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
