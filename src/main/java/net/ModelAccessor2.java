/*
 * Static forwards that add a ResourceId entry to a ModelProvider and fetch its model.
 */
package net;

public class ModelAccessor2 {
    public static void addEntry(ModelProvider registry, ResourceId key) {
        registry.addEntry(key);
    }

    public static EntityState getModel(ModelProvider registry) {
        return registry.getModel();
    }
}
