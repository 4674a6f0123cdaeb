/*
 * Adds up elapsed nanoseconds across start and stop pairs, and does nothing while
 * FeatureFlags.enabled is false. When the IntIdSetEntry registry is null, start is ignored while
 * an interval is open and stop is ignored when none is. Otherwise those guards are skipped.
 */
package net;

public class Stopwatch {

    public void start() {
        Logger2[] registry = IntIdSetEntry.getRegistry();
        if (registry == null) {
            if (!FeatureFlags.enabled) {
                return;
            }

            if (startNanos != 0) {
                return;
            }
        } else if (!FeatureFlags.enabled) {
            return;
        }

        startNanos = SystemHelper.nanoTime();

    }

    public void stop() {
        Logger2[] registry = IntIdSetEntry.getRegistry();
        if (registry == null) {
            if (!FeatureFlags.enabled) {
                return;
            }

            if (startNanos == 0) {
                return;
            }
        } else if (!FeatureFlags.enabled) {
            return;
        }

        // Adds the time since the last start, then clears startNanos, so 0 marks no open interval.
        // Example: start at 1000 and stop at 1500 adds 500.
        elapsedNanos += SystemHelper.nanoTime() - startNanos;
        startNanos = 0;
    }

    private void reset() {
        elapsedNanos = 0;
        startNanos = 0;
    }

    /**
     * Gives static access to the private reset, which zeroes both the total and the start.
     */
    static void resetTimer(Stopwatch stopwatch) {
        stopwatch.reset();
    }

    public long startNanos;
    public long elapsedNanos;

}
