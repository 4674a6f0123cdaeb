package net;

/** An event about one target (an entity) that a subscriber may cancel. */
public class PayloadEvent implements Cancellable {
    private final Object target;
    private boolean cancelled;

    public PayloadEvent(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return this.target;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
