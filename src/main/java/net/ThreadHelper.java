/*
 * Static forwarders to Thread for the calling thread, sleeping and starting.
 */
package net;

public class ThreadHelper {
    public static Thread currentThread() {
        return Thread.currentThread();
    }

    /**
     * An interrupt during the sleep reaches the caller.
     */
    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static void startThread(Thread thread) {
        thread.start();
    }
}
