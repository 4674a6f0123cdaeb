/*
 * Abstract Listener base carrying a done flag that markDone sets and nothing here resets.
 */
package net;

public abstract class CancelFlag implements Listener {
    private boolean done;

    protected CancelFlag() {
    }

    public void markDone() {
        this.done = true;
    }

    public boolean isDone() {
        return this.done;
    }
}
