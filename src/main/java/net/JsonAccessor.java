package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonAccessor {

    private static int[] cache;

    static {
        if (getCache() != null) {
            setCache(new int[5]);
        }
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        return JsonReader2.getBoolean(object, key, defaultValue);
    }

    public static int getInt(JsonObject object, String key, int defaultValue) {
        return JsonReader2.getInt(object, key, defaultValue);
    }

    public static String getString(JsonObject object, String key) {
        return JsonReader2.getString(object, key);
    }

    public static JsonArray getArray(JsonObject object, String key) {
        return JsonReader2.getArray(object, key);
    }

    public static float getFloat(JsonElement element, String key) {
        return JsonReader2.getFloat(element, key);
    }

    public static boolean hasKey(JsonObject object, String key) {
        return JsonReader2.hasKey(object, key);
    }

    public static JsonObject getObject(JsonObject object, String key) {
        return JsonReader2.getObject(object, key);
    }

    public static float getFloat(JsonObject object, String key) {
        return JsonReader2.getFloat(object, key);
    }

    public static JsonObject getObject(JsonElement element, String key) {
        return JsonReader2.getObject(element, key);
    }

    public static int getInt(JsonObject object, String key) {
        return JsonReader2.getInt(object, key);
    }

    public static JsonArray getArray(JsonObject object, String key, JsonArray defaultValue) {
        return JsonReader2.getArray(object, key, defaultValue);
    }

    public static String getString(JsonElement element, String key) {
        return JsonReader2.getString(element, key);
    }

    public static JsonObject getObject(JsonObject object, String key, JsonObject defaultValue) {
        return JsonReader2.getObject(object, key, defaultValue);
    }

    public static boolean getBoolean(JsonObject object, String key) {
        return JsonReader2.getBoolean(object, key);
    }

    public static boolean isNull(JsonObject object, String key) {
        return JsonReader2.isNull(object, key);
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        return JsonReader2.getString(object, key, defaultValue);
    }

    public static boolean isValid(JsonElement element) {
        return JsonReader2.isValid(element);
    }

    public static boolean hasEntry(JsonObject object, String key) {
        return JsonReader2.hasEntry(object, key);
    }

    public static float getFloat(JsonObject object, String key, float defaultValue) {
        return JsonReader2.getFloat(object, key, defaultValue);
    }

    public static int getInt(JsonElement element, String key) {
        return JsonReader2.getInt(element, key);
    }

    public static void setCache(int[] cache) {
        JsonAccessor.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }
}
