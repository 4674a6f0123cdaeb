package net;

import java.util.ArrayList;
import java.util.List;

/** Holds the modules added to it, in the order they were added. */
public class SoundManager {
    private final List<SoundModule> modules = new ArrayList<>();

    public void addModule(SoundModule module) {
        this.modules.add(module);
    }
}
