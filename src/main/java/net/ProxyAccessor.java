package net;

/**
 * Static forwarders to the data list entry a metadata rewrite is given.
 */
public class ProxyAccessor {
    public static ListEntry2 getSlot(MetaHandlers.Event event) { return event.getEntry(); }
}
