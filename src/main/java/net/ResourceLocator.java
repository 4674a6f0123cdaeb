package net;

public class ResourceLocator {
    public static ResourceId locate(String base) {
        return ResourceId.parse(base);
    }
}
