package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.FutureTask;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.jupiter.api.Test;

/**
 * TaskRunner.run, as the server's tick runs each queued task: the task runs and its result comes
 * back; a task that fails is logged and gives null, and the caller goes on.
 */
class QueuedTaskRunTest {
    private static final Logger LOGGER = LogManager.getLogger("QueuedTaskRunTest");

    @Test
    void aFailingTaskGivesNullAndTheCallerGoesOn() {
        FutureTask<String> good = new FutureTask<>(() -> "alpha");
        assertEquals("alpha", TaskRunner.run(good, LOGGER));
        assertTrue(good.isDone());

        FutureTask<String> bad = new FutureTask<>(() -> {
            throw new IllegalStateException("beta");
        });
        assertNull(TaskRunner.run(bad, LOGGER));
        assertTrue(bad.isDone());
    }
}
