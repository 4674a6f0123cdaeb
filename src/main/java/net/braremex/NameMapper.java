package net.braremex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Renames names that have a mapping; the others stay as they are. */
public class NameMapper {
    private static final Map<String, String> mappings = new ConcurrentHashMap<>();

    public static String map(String name) {
        return mappings.getOrDefault(name, name);
    }
}
