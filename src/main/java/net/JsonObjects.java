/*
 * Static forwarder returning the object's member, or null when the key is absent.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonObjects {
    public static JsonElement get(JsonObject object, String key) {
        return object.get(key);
    }
}
