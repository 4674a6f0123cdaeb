package net;

/**
 * A resource name under the name the renderers and registries write; it is a ResourceId.
 */
public class ResourceLocation extends ResourceId {
    public ResourceLocation(String name) {
        super(name);
    }

    public ResourceLocation(String namespace, String path) {
        super(namespace, path);
    }
}
