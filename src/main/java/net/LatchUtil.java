package net;

import net.braremex.Request;

/** Fills in the answer of a blocking request; the request itself is the monitor its waiter sleeps on. */
public class LatchUtil {
    public static <T> void setValue(Request<T> request, T value) {
        request.setResult(value);
    }

    public static void setThrowable(Request<?> request, Throwable error) {
        request.setThrowable(error);
    }

    public static Object getLatch(Request<?> request) {
        return request;
    }
}
