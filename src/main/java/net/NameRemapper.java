package net;

/**
 * Static forwarders to a connection's NameIndex: a name as the client may show it (a stand-in of
 * at most 16 characters for a longer one), and the name its stand-in is dropped for.
 */
public class NameRemapper {
    public static String remap(NameIndex names, String name) { return names.shortenName(name); }
    public static String remapOnRemove(NameIndex names, String name) { return names.resolveKnown(name); }
}
