package net;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

/** Loads a saved module set by its name. */
public class SoundUtil {
    /** The folder the module sets are saved in. */
    public static File configDir() {
        return new File(GameAccessor2.getInstance().dataDir, "configs");
    }

    /** Loads the module set of that name from the configs folder, if it is there. */
    public static void select(ModuleRegistry registry, String name) {
        File file = new File(configDir(), name + ".json");
        if (!file.isFile()) {
            return;
        }
        try {
            registry.load(file.toPath());
        } catch (IOException e) {
            LogManager.getLogger().error("Failed to load config " + name, e);
        }
    }
}
