package net;

/**
 * The name of a resource: a namespace and a path, written "namespace:path". A name without a
 * colon has the empty namespace and is written as its path alone. Two names are equal when
 * namespace and path are.
 */
public class ResourceId {
    protected final String namespace;
    protected final String path;

    public ResourceId(String name) {
        int colon = name.indexOf(':');
        this.namespace = colon >= 0 ? name.substring(0, colon) : "";
        this.path = colon >= 0 ? name.substring(colon + 1) : name;
    }

    public ResourceId(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceId parse(String name) {
        return new ResourceId(name);
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace.isEmpty() ? this.path : this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceId && this.namespace.equals(((ResourceId) other).namespace) && this.path.equals(((ResourceId) other).path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }
}
