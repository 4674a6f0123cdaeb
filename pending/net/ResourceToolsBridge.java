/*
 * Static pass-through to ResourceTools: each method hands its arguments to the ResourceTools
 * method of the same name and returns its result. It adds no checks and keeps no state of its own.
 */
package net;

public class ResourceToolsBridge {
    public static void reset() {
        ResourceTools.reset();
    }

    public static ResourceId duplicate(ResourceId entry) {
        return ResourceTools.duplicate(entry);
    }

    public static ResourceId resize(ResourceId entry, int limit) {
        return ResourceTools.resize(entry, limit);
    }

    public static ResourceId normalize(ResourceId entry) {
        return ResourceTools.normalize(entry);
    }

    public static void transfer(World source, World target) {
        ResourceTools.transfer(source, target);
    }

    public static void applyTo(Entity4 entity, World world) {
        ResourceTools.applyTo(entity, world);
    }
}
