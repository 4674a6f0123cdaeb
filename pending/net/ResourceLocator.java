package net;

public class ResourceLocator {
    public static ResourcePath locate(String base) {
        return ResourcePath.parse(base);
    }
}
