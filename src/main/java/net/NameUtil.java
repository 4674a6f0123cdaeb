/*
 * Static forwarders to an ownable entity's owner name and owner.
 */
package net;

public class NameUtil {
    public static String getName(NamedProvider owned) { return owned.getOwnerId(); }
    public static Entity4 getOwner(NamedProvider owned) { return owned.getOwner(); }
}
