/*
 * Hands a Gson JsonElement to a JsonElementReader and returns the ParsedValue it builds.
 */
package net;

import com.google.gson.JsonElement;

public class JsonAdapterBridge {
    public static ParsedValue deserialize(JsonElementReader adapter, JsonElement element) {
        return adapter.deserialize(element);
    }
}
