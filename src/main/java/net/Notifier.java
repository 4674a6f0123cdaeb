package net;

/** Wakes the threads waiting on an object, and shows notices to the player. */
public class Notifier {
    public static void notify(Object monitor) {
        synchronized (monitor) {
            monitor.notifyAll();
        }
    }

    public static void show(Subsystem notices, String message, MessageLevel2 level) {
        notices.post(message, level, Subsystem.DEFAULT_DURATION);
    }

    public static void show(Subsystem notices, String message, int durationMillis, MessageLevel2 level) {
        notices.post(message, level, durationMillis);
    }
}
