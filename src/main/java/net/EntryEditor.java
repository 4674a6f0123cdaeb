package net;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

/** Saves and deletes the saved module sets. */
public class EntryEditor {
    /** Saves the modules' state under the name, over any set of that name. */
    public static void soundGetter(ModuleRegistry registry, String name) {
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        File dir = SoundUtil.configDir();
        dir.mkdirs();
        try {
            registry.save(new File(dir, name.trim() + ".json").toPath());
        } catch (IOException e) {
            LogManager.getLogger().error("Failed to save config " + name, e);
        }
    }

    /** Deletes the set of that name. */
    public static void soundsJson(ModuleRegistry registry, String name) {
        new File(SoundUtil.configDir(), name + ".json").delete();
    }
}
