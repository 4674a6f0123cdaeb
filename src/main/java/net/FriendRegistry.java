package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The friend list: player names marked as friend or target, kept in a JSON file.
 */
public class FriendRegistry {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = GsonConfig.buildGson(GsonConfig.setPrettyPrinting(new GsonBuilder()));
    private final Map<String, FriendState> entries = new LinkedHashMap<>();
    private final Path file;

    public FriendRegistry(Path file) {
        this.file = file;
    }

    public Logger getLogger() {
        return LOGGER;
    }

    public synchronized void load() throws IOException {
        this.entries.clear();
        if (this.file == null || !Files.exists(this.file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(this.file, StandardCharsets.UTF_8)) {
            Map<String, FriendState> loaded = GSON.fromJson(reader, new TypeToken<LinkedHashMap<String, FriendState>>() {}.getType());
            if (loaded != null) {
                this.entries.putAll(loaded);
            }
        }
    }

    public synchronized void save() throws IOException {
        if (this.file.getParent() != null) {
            Files.createDirectories(this.file.getParent());
        }
        try (Writer writer = Files.newBufferedWriter(this.file, StandardCharsets.UTF_8)) {
            GSON.toJson(this.entries, writer);
        }
    }

    /** Names are listed in lower case (as the friend command adds them); lookups take any case. */
    public synchronized FriendState get(String name) {
        return this.entries.get(StringUtils2.toLowerCase(name));
    }

    public synchronized boolean has(String name, FriendState state) {
        return this.get(name) == state;
    }

    /** Adds the name with the state; false when the name is listed already. */
    public synchronized boolean add(String name, FriendState state) {
        return this.entries.putIfAbsent(name, state) == null;
    }

    public synchronized boolean remove(String name) {
        return this.entries.remove(name) != null;
    }

    /** Takes the name off the list when it holds the given state. */
    public synchronized boolean remove(String name, FriendState state) {
        return this.entries.remove(name, state);
    }

    public synchronized boolean removeIf(FriendState state, Predicate<Map.Entry> filter) {
        return this.entries.entrySet().removeIf(entry -> entry.getValue() == state && filter.test(entry));
    }

    public synchronized List<String> list(FriendState state) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, FriendState> entry : this.entries.entrySet()) {
            if (entry.getValue() == state) {
                names.add(entry.getKey());
            }
        }
        return names;
    }

    public static FriendState getEntry(FriendRegistry registry, String name) {
        return registry.get(name);
    }

    public static boolean hasEntry(FriendRegistry registry, String name, FriendState state) {
        return registry.has(name, state);
    }

    public static boolean addEntry(FriendRegistry registry, String name, FriendState state) {
        return registry.add(name, state);
    }

    public static boolean removeEntry(FriendRegistry registry, String name) {
        return registry.remove(name);
    }

    public static boolean updateEntry(FriendRegistry registry, String name, FriendState state) {
        return registry.remove(name, state);
    }

    public static boolean removeMatching(FriendRegistry registry, FriendState state, Predicate<Map.Entry> filter) {
        return registry.removeIf(state, filter);
    }

    public static List<String> listEntries(FriendRegistry registry, FriendState state) {
        return registry.list(state);
    }

    public static FriendRegistry getOwner(FriendRegistry registry) {
        return registry;
    }
}
