/*
 * Static forwarder that tells a progress notifier to flush its timer.
 */
package net;

public class TimerHelper2 {
    public static void flushTimer(ProgressHudNotifier notifier) {
        notifier.flushTimer();
    }
}
