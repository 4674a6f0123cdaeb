/*
 * Static wrappers that make a thread through a given factory and sleep the current thread.
 */
package net;

import java.util.concurrent.ThreadFactory;

public class ThreadUtil {
    public static Thread createThread(ThreadFactory factory, Runnable runnable) {
        return factory.newThread(runnable);
    }

    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
