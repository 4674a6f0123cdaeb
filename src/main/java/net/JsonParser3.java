/*
 * Parses JSON text into a JsonElement tree through the given Gson instance's fromJson.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class JsonParser3 {
    public static JsonElement parse(Gson gson, String json) {
        return gson.fromJson(json, JsonElement.class);
    }
}
