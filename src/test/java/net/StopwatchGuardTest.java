package net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * With the registry guard on IntIdSetEntry set and timing enabled, a start then a stop adds only
 * the time between them.
 */
class StopwatchGuardTest {
    @Test
    void startThenStopAddsOnlyTheTimeBetween() {
        Stopwatch stopwatch = new Stopwatch();
        IntIdSetEntry.setRegistry(new Logger3[1]);
        FeatureFlags.enabled = true;
        try {
            long before = System.nanoTime();
            stopwatch.start();
            stopwatch.stop();
            long after = System.nanoTime();
            assertTrue(stopwatch.elapsedNanos >= 0 && stopwatch.elapsedNanos <= after - before, "elapsed " + stopwatch.elapsedNanos);
        } finally {
            IntIdSetEntry.setRegistry(null);
            FeatureFlags.enabled = false;
        }
    }
}
