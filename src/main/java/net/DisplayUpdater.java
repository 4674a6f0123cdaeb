package net;

/** Static forwarder onto the current thread. */
public class DisplayUpdater {
    public static void sleep(long millis) throws InterruptedException { Thread.sleep(millis); }
}
