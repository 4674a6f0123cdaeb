package net;

/** Static forwarder onto a named entry. */
public class NamedEntryAccessors {
    public static String getLabel(NamedEntry entry) { return entry.name; }
}
