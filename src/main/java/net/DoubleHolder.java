package net;

/** Posted on the event bus before a movement setting is turned on; a cancelled one keeps it off. */
public class DoubleHolder implements Cancellable {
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
