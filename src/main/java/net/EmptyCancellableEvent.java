package net;

/** An event without data that a subscriber may cancel. */
public class EmptyCancellableEvent implements Cancellable {
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
