package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The text table of the option screens: labels and tooltips looked up by key, with English words
 * for the common labels when the table has none.
 */
public class SettingsSource {
    private static final Map<String, String> table = new ConcurrentHashMap<>();

    public static String getProperty(String key) {
        return table.getOrDefault(key, key);
    }

    public static String getPropertyOrDefault(String key, String defaultValue) {
        String value = table.get(key);
        return value != null ? value : defaultValue;
    }

    /** The label of an option that is on. */
    public static String getRegion() {
        return getPropertyOrDefault("on", "ON");
    }

    /** The label of an option that is off. */
    public static String getPlatform() {
        return getPropertyOrDefault("off", "OFF");
    }

    public static String getUserDir() {
        return getPropertyOrDefault("userDir", null);
    }

    public static String getRoot() {
        return getPropertyOrDefault("root", null);
    }

    public static String getLanguage() {
        return getPropertyOrDefault("language", null);
    }

    /**
     * Reads "key=value" lines into the map; blank lines and lines starting with # are skipped. With
     * no map given, they go into the table.
     */
    public static void loadProperties(InputStream in, Map target) throws IOException {
        if (target == null) {
            target = table;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            line = line.trim();
            int split = line.indexOf('=');
            if (line.isEmpty() || line.startsWith("#") || split < 0) {
                continue;
            }
            target.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
        }
    }

    /** Empties the table, so the labels fall back to their defaults until it is read again. */
    public static void reset() {
        table.clear();
    }
}
