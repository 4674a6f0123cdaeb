package net;

import java.util.Collection;
import java.util.List;

import net.braremex.DrawMode;
import net.braremex.Request;

public class Containers {
    public static Collection<Request<Object>> asIterable(DrawMode registry) {
        return registry.getRequests();
    }

    /** The setting widgets of one module. */
    public static List<SettingWidget> forContainer(Module module) {
        return ModuleManager.getSettings(module);
    }

    /** The setting widgets of all modules. */
    public static List<SettingWidget> getAll() {
        return ModuleManager.getModules();
    }
}
