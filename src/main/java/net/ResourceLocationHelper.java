/*
 * Static wrappers that parse a path string into a ResourceId and read back its path and namespace
 * parts.
 */
package net;

public class ResourceLocationHelper {
    public static ResourceId parse(String path) {
        return ResourceId.parse(path);
    }

    public static String getPath(ResourceId location) {
        return location.getPath();
    }

    public static String getNamespace(ResourceId location) {
        return location.getNamespace();
    }
}
