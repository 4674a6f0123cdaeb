/*
 * Saves an entry's labels, not the entry itself, as indented JSON named after the entry.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Writes a set of waypoints to waypoints/NAME.json in the client's folder. */
public class ConfigSaver {
    private static final Gson GSON = GsonConfig.buildGson(GsonConfig.setPrettyPrinting(new GsonBuilder()));

    public static void save(ContainerEntry entry) throws IOException {
        Path file = GameAccessor.getDataPath(GameAccessor.getInstance()).resolve("waypoints").resolve(entry.getName() + ".json");
        // Makes the folder and any missing parents; an existing one is kept.
        Files.createDirectories(file.getParent());
        // Opening truncates any older file; try-with-resources closes it even when serialising
        // throws.
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            GSON.toJson(entry.getLabels(), writer);
        }
    }
}
