package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSON data files the protocol layer reads from the class path.
 */
public class JsonFiles {
    private static final Map<String, JsonObject> CACHE = new ConcurrentHashMap<>();

    /**
     * The file's object; a file that is missing or cannot be read is an error.
     */
    public static JsonObject readJson(String name) {
        InputStream input = JsonFiles.class.getClassLoader().getResourceAsStream(name);
        try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read data file " + name, e);
        }
    }

    /**
     * As readJson; with cache set the object is kept and handed out again for the same name.
     */
    public static JsonObject loadJson(String name, boolean cache) {
        return cache ? CACHE.computeIfAbsent(name, JsonFiles::readJson) : readJson(name);
    }

    /**
     * An object of numbered names ({"0": "name", ...}) as the number of each name.
     */
    public static Object2IntMap<String> toIdMap(JsonObject object) {
        Object2IntMap<String> ids = new Object2IntOpenHashMap<>(object.size());
        ids.defaultReturnValue(-1);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            ids.put(entry.getValue().getAsString(), Integer.parseInt(entry.getKey()));
        }
        return ids;
    }
}
