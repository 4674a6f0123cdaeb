/*
 * Holds a key-to-text map plus one shared instance that load replaces in full. Lookup falls back
 * to the key, format fills placeholders, and timestamp tells when load last ran.
 */
package net;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Translation keys and their texts. The shared table holds what has been loaded; a key it lacks
 * translates to itself.
 */
public class TranslationTable {
    /**
     * create always returns this one instance, so every caller of create sees each load.
     */
    private static final TranslationTable SHARED = new TranslationTable();
    private final Map<String, String> entries = new HashMap<>();
    private long lastUpdate;

    public static TranslationTable create() {
        return SHARED;
    }

    public static synchronized void load(Map<String, String> translations) {
        // Clearing first drops any key that the new map lacks.
        SHARED.entries.clear();
        SHARED.entries.putAll(translations);
        SHARED.lastUpdate = System.currentTimeMillis();
    }

    public synchronized String lookup(String key) {
        String text = this.entries.get(key);
        // An unknown key such as "menu.quit" comes back as "menu.quit".
        return text == null ? key : text;
    }

    public synchronized String format(String key, Object[] args) {
        String text = this.lookup(key);
        try {
            // If the placeholders don't fit args, String.format throws IllegalFormatException and
            // the unformatted text is returned.
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    public synchronized boolean hasKey(String key) {
        return this.entries.containsKey(key);
    }

    /**
     * Stays 0 until load has run once.
     */
    public long timestamp() {
        return this.lastUpdate;
    }
}
