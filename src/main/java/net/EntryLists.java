package net;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The names of the saved module sets. */
public class EntryLists {
    /** The names of the sets in the configs folder, sorted. */
    public static Collection<String> listEntries(ModuleRegistry registry) {
        List<String> names = new ArrayList<>();
        File[] files = SoundUtil.configDir().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                names.add(file.getName().substring(0, file.getName().length() - ".json".length()));
            }
        }
        names.sort(null);
        return names;
    }
}
