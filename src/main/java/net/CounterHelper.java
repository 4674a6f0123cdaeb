package net;

/** Static forwarders to a connection's TickTimer2 under the names its handlers call them by. */
public class CounterHelper {
    public static void reset(TickTimer2 timer) { timer.advance(); }
    public static void setFlag(TickTimer2 timer, boolean running) { timer.setRunning(running); }
}
