/*
 * Parses a JSON string into the given class with the caller's Gson.
 */
package net;

import com.google.gson.Gson;

public class GsonParser {
    public static <T> T fromJson(Gson gson, String json, Class<T> type) { return gson.fromJson(json, type); }
}
