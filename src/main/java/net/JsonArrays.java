/*
 * Iterates over, appends to and counts a gson array; add puts the element at the end, growing size
 * by one.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;

public class JsonArrays {
    public static Iterator<JsonElement> iterator(JsonArray array) { return array.iterator(); }

    public static void add(JsonArray array, JsonElement element) { array.add(element); }

    public static int count(JsonArray array) { return array.size(); }
}
