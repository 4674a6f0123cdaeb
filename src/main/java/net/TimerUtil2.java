/*
 * Static forwarders to a stopwatch: ask whether a span has elapsed, or reset it.
 */
package net;

public class TimerUtil2 {
    public static boolean hasElapsed(Stopwatch2 stopwatch, double millis) {
        return stopwatch.hasElapsedTime(millis);
    }

    public static void reset(Stopwatch2 stopwatch) {
        stopwatch.reset();
    }
}
