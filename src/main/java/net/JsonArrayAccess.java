/*
 * get throws IndexOutOfBoundsException for an index outside zero to size minus one.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Static forwarders to gson's JsonArray. */
public class JsonArrayAccess {
    public static JsonElement get(JsonArray array, int index) { return array.get(index); }
    public static int size(JsonArray array) { return array.size(); }
}
