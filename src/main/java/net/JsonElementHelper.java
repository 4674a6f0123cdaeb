/*
 * Gives an element as an object; anything else throws IllegalStateException.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonElementHelper {
    public static JsonObject asObject(JsonElement element) { return element.getAsJsonObject(); }
}
