/*
 * Static forwarders over a TrackerState for a player membership test, reset, stop, running check
 * and count, each calling the same-purpose method directly.
 */
package net;

public class Controls {

    public static boolean contains(TrackerState state, PlayerEntity entity) {
        return state.contains(entity);
    }
public static void clearState(TrackerState state) {
        state.reset();
    }
public static void stop(TrackerState state) {
        state.stop();
    }
public static boolean isRunning(TrackerState state) {
        return state.isRunning();
    }
public static int getCount(TrackerState state) {
        return state.count();
    }

}
