package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The stopwatch the modules and menu widgets pace themselves with (EventUtil2.hasElapsed / track):
 * a delay counts as passed once that many milliseconds went by since the last reset.
 */
class StopwatchDelayTest {
    @Test
    void aDelayPassesOnceItsTimeWentBySinceTheReset() throws InterruptedException {
        Stopwatch2 stopwatch = new Stopwatch2();
        EventUtil2.track(stopwatch);
        assertFalse(EventUtil2.hasElapsed(stopwatch, 10_000.0));
        assertTrue(EventUtil2.hasElapsed(stopwatch, 0.0));

        Thread.sleep(40L);
        assertTrue(EventUtil2.hasElapsed(stopwatch, 25.0));
        assertFalse(EventUtil2.hasElapsed(stopwatch, 10_000.0));

        EventUtil2.track(stopwatch);
        assertFalse(EventUtil2.hasElapsed(stopwatch, 25.0));
    }
}
