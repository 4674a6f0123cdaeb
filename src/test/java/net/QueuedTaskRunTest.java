package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.apache.logging.log4j.Logger;
import org.junit.jupiter.api.Test;

/**
 * TaskRunner.run, as the server's tick runs each queued task: the task runs and its result comes
 * back; a task that fails is logged and gives null, and the caller goes on.
 */
class QueuedTaskRunTest {
    @Test
    void aFailingTaskGivesNullAndTheCallerGoesOn() {
        List<Throwable> logged = new ArrayList<>();
        Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class}, (proxy, method, args) -> {
            if (method.getName().equals("fatal")) {
                logged.add((Throwable) args[1]);
            }
            return null;
        });
        FutureTask<String> good = new FutureTask<>(() -> "alpha");
        assertEquals("alpha", TaskRunner.run(good, logger));
        assertTrue(good.isDone());
        assertTrue(logged.isEmpty());

        FutureTask<String> bad = new FutureTask<>(() -> {
            throw new IllegalStateException("beta");
        });
        assertNull(TaskRunner.run(bad, logger));
        assertTrue(bad.isDone());
        assertEquals("beta", logged.get(0).getCause().getMessage());
    }
}
