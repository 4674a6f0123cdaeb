package net;

public class CancellableCheck {
    /**
     * True when the event has been cancelled; read straight from the event.
     */
    public static boolean isCancelled(EmptyCancellableEvent event) {
        return event.isCancelled();
    }
}
