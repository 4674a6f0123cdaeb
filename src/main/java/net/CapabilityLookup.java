package net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds a module of the client by its class.
 */
public class CapabilityLookup {
    public static <T> T get(ModuleRegistry registry, Class<T> type) { return registry.getModuleByClass(type); }
    public static <T> T find(ModuleRegistry registry, Class<T> type) { return registry.getModuleByClass(type); }
    public static <T> T getCapability(ModuleRegistry registry, Class<T> type) { return registry.getModuleByClass(type); }
    public static <T> T lookup(ModuleRegistry registry, Class<T> type) { return registry.getModuleByClass(type); }
    public static <T> T cast(ModuleRegistry registry, Class<T> type) { return registry.getModuleByClass(type); }

    /** The registry that loads and saves the module sets. */
    public static ModuleRegistry resolve(ModuleRegistry registry) { return registry; }

    /** Each module under its own class, in the order they were registered. */
    public static Map<Class<?>, ClassScanner> getCapabilities(ModuleRegistry registry) {
        Map<Class<?>, ClassScanner> modules = new LinkedHashMap<>();
        for (Module module : registry.getModules()) {
            modules.put(module.getClass(), new ClassScanner(module));
        }
        return modules;
    }
}
