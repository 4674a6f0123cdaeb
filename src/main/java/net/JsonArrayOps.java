/*
 * Gives the gson array's own iterator over its elements, in order.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;

public class JsonArrayOps {
    public static Iterator<JsonElement> iterator(JsonArray array) { return array.iterator(); }
}
