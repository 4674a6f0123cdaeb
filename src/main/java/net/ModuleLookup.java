/*
 * Returns the registry's first module of the given class, or null.
 */
package net;

public class ModuleLookup {
    public static <T> T get(ModuleRegistry registry, Class<T> type) {
        return registry.getModuleByClass(type);
    }
}
