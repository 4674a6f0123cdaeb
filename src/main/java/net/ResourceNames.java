package net;

/** Forwarder to a resource id's path, the short form that tab completion matches when the full name does not. */
public class ResourceNames {
    public static String asString(ResourceId id) { return id.getPath(); }
}
