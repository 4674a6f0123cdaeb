/*
 * Forwards to a stopwatch: whether the given milliseconds have passed, and restarting it.
 */
package net;

public class AnimationUtil2 {
    public static boolean isElapsed(Stopwatch2 stopwatch, double millis) {
        return stopwatch.hasElapsedTime(millis);
    }

    public static void reset(Stopwatch2 stopwatch) {
        stopwatch.reset();
    }
}
