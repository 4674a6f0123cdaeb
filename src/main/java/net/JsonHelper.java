package net;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Reading values out of JSON objects, with defaults for members that are absent, and a shared
 * Gson instance.
 */
public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /**
     * Reads the connection's answer as JSON; the consumer, when there is one, is handed it as an
     * object of the class given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static JsonElement readJson(HttpURLConnection connection, Consumer consumer, Class type) throws IOException {
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            if (consumer != null) {
                consumer.accept(GSON.fromJson(element, type));
            }
            return element;
        }
    }

    public static void addString(JsonObject object, String key, String value) {
        object.addProperty(key, value);
    }

    /** The member's text, or null when the object has no such member (callers test for it). */
    public static String getString(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        return object.has(key) ? object.get(key).getAsString() : defaultValue;
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        return object.has(key) ? object.get(key).getAsBoolean() : defaultValue;
    }

    public static float getFloat(JsonObject object, String key, float defaultValue) {
        return object.has(key) ? object.get(key).getAsFloat() : defaultValue;
    }

    /**
     * The array of exactly that many ints the element holds.
     */
    public static int[] getIntArray(JsonElement element, int length) {
        JsonArray array = asArray(element, length);
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = array.get(i).getAsInt();
        }
        return values;
    }

    /**
     * The array of exactly that many floats the element holds.
     */
    public static float[] getFloatArray(JsonElement element, int length) {
        JsonArray array = asArray(element, length);
        float[] values = new float[length];
        for (int i = 0; i < length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }

    public static float[] getFloatArray(JsonElement element, int length, float[] defaultValue) {
        return element == null || element.isJsonNull() ? defaultValue : getFloatArray(element, length);
    }

    private static JsonArray asArray(JsonElement element, int length) {
        if (element == null || !element.isJsonArray()) {
            throw new JsonParseException("Expected an array of " + length + ", got " + element);
        }
        JsonArray array = element.getAsJsonArray();
        if (array.size() != length) {
            throw new JsonParseException("Expected " + length + " values, got " + array.size());
        }
        return array;
    }

    /**
     * A text component a rewriter hands on for the other version; the repository carries no
     * text-component tables, so it is left as it came.
     */
    public static void handle(JsonElement text) {
    }
}
