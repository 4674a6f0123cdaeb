/*
 * Reads JSON from a Reader into the given class with the caller's Gson.
 */
package net;

import java.io.Reader;

import com.google.gson.Gson;

/** Static forwarder onto Gson. */
public class GsonCalls {
    public static <T> T fromJson(Gson gson, Reader reader, Class<T> type) { return gson.fromJson(reader, type); }
}
