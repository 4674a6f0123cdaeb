package net;

/**
 * Wrapper utility for {@link Resource}
 */
public class ResourceHelper {

    /**
     * Wraps {@code Resource.load}.
     *
     * @param resource resource to load.
     * @return result of {@code load}.
     */
    public static EntityState fetch(Resource resource) {
        return resource.load();
    }

    /**
     * Wraps {@code Resource.close}.
     *
     * @param resource target source.
     */
    public static void dispose(Resource resource) {
        resource.close();
    }


    public static String getDomain(ResourceId id) {
        return id.getNamespace();
    }

    public static String getPath(ResourceId id) {
        return id.getPath();
    }
}
