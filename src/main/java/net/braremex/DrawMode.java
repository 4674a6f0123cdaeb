/*
 * Keeps pending requests in a concurrent queue, so adds and reads may come from different threads,
 * in insertion order.
 */
package net.braremex;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The requests still waiting for an answer. */
public class DrawMode {
    private final Collection<Request<Object>> requests = new ConcurrentLinkedQueue<>();

    public Collection<Request<Object>> getRequests() {
        return this.requests;
    }

    public void add(Request<?> request) {
        // Unchecked cast: a request of any type is stored as Request<Object>.
        this.requests.add((Request<Object>) request);
    }
}
