/*
 * Reads a request's parts through static forwarders: whether it has a callback, its Throwable
 * callback, its result consumer, its timestamp and its owning packet. getLatch returns the request
 * only when it has no callback.
 */
package net;

import java.util.function.Consumer;

import net.braremex.Packet;
import net.braremex.Request;

public class RequestHelper {
    public static boolean hasCallback(Request<?> request) {
        return request.hasCallback();
    }

    public static Consumer<Throwable> getCallback(Request<?> request) {
        return request.getCallback();
    }

    public static <T> Consumer<T> getConsumer(Request<T> request) {
        return request.getConsumer();
    }

    /** The request itself when it is answered by waking its waiter, else null. */
    public static <T> Request<T> getLatch(Request<T> request) {
        return request.hasCallback() ? null : request;
    }

    public static Long getTimestamp(Request<?> request) {
        return request.getTimestamp();
    }

    public static Packet getOwner(Request<?> request) {
        return request.getOwner();
    }
}
