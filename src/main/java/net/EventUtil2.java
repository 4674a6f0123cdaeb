package net;

/** The stopwatch forwarders of TimerUtil2, and track, which starts the stopwatch afresh. */
public class EventUtil2 extends TimerUtil2 {
    public static void track(Stopwatch2 stopwatch) {
        stopwatch.reset();
    }
}
