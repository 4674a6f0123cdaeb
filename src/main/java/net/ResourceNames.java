package net;

/** Forwarder to a resource id's text form. */
public class ResourceNames {
    public static String asString(ResourceId id) { return id.toString(); }
}
