package net.braremex;

import java.util.function.Consumer;

/**
 * A request waiting for its answer. It is answered either through its callbacks or, without them,
 * by filling in the result and waking the thread that waits on it.
 */
public class Request<T> {
    private static int[] buffer;
    private final Packet owner;
    private final Long timestamp;
    private final Consumer<T> consumer;
    private final Consumer<Throwable> callback;
    private T result;
    private Throwable throwable;
    private boolean done;

    public Request(Packet owner, Long timestamp, Consumer<T> consumer, Consumer<Throwable> callback) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.consumer = consumer;
        this.callback = callback;
    }

    public Packet getOwner() {
        return this.owner;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public Consumer<T> getConsumer() {
        return this.consumer;
    }

    public Consumer<Throwable> getCallback() {
        return this.callback;
    }

    public boolean hasCallback() {
        return this.consumer != null || this.callback != null;
    }

    public synchronized void setResult(T result) {
        this.result = result;
        this.done = true;
    }

    public synchronized void setThrowable(Throwable throwable) {
        this.throwable = throwable;
        this.done = true;
    }

    /** Waits until the answer is in and returns it; a refused request throws its error. */
    public synchronized T await() throws InterruptedException {
        while (!this.done) {
            this.wait();
        }
        if (this.throwable instanceof RuntimeException) {
            throw (RuntimeException) this.throwable;
        }
        if (this.throwable != null) {
            throw new IllegalStateException(this.throwable);
        }
        return this.result;
    }

    public static void setBuffer(int[] buffer) {
        Request.buffer = buffer;
    }
}
