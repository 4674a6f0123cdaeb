/*
 * Static one-line wrappers over Gson's JsonObject that read, add, remove and count members, plus a
 * static int-array cache that any caller can read or replace. Each wrapper makes one call on the
 * given object and returns that call's result unchanged.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Set;

public class JsonHelper4
{
	public static Set entries(JsonObject json) { return json.entrySet(); }
	public static boolean hasKey(JsonObject json, String key) { return json.has(key); }
	/**
	 * Gson casts the member directly, so this returns null for a missing key and throws
	 * ClassCastException when the member is not a primitive; getObject and getArray behave the
	 * same way.
	 */
	public static JsonPrimitive getPrimitive(JsonObject json, String v) { return json.getAsJsonPrimitive(v); }
	/**
	 * Gson stores a null string as JsonNull rather than skipping the key.
	 */
	public static void addString(JsonObject json, String type, String file) { json.addProperty(type, file); }
	public static JsonElement getElement(JsonObject json, String v) { return json.get(v); }
	public static JsonObject getObject(JsonObject json, String v) { return json.getAsJsonObject(v); }
	public static void addElement(JsonObject json, String v, JsonElement temp) { json.add(v, temp); }
	public static JsonArray getArray(JsonObject json, String v) { return json.getAsJsonArray(v); }
	public static int size(JsonObject json) { return json.size(); }
	/**
	 * Returns the removed element, or null when the key was absent.
	 */
	public static JsonElement removeKey(JsonObject json, String index) { return json.remove(index); }
	public static void addNumber(JsonObject json, String type, Number file) { json.addProperty(type, file); }
	public static void addBoolean(JsonObject json, String type, Boolean file) { json.addProperty(type, file); }

	static
	{
		// During class initialization the field is still null, so a four-element array is
		// installed. The later field declaration has no initializer, so it does not reset the
		// array.
		if (getCache() == null) setCache(new int[4]);
	}

	public static void setCache(int[] cache) {
		JsonHelper4.cache = cache;
	}

	public static int[] getCache() {
		return cache;
	}

	private static int[] cache;

	/**
	 * Typed version of entries, which returns a raw Set.
	 */
	public static Set<java.util.Map.Entry<String, JsonElement>> entrySet(JsonObject json) { return json.entrySet(); }
	public static JsonPrimitive getAsJsonPrimitive(JsonObject json, String key) { return json.getAsJsonPrimitive(key); }
}
