/*
 * Each method passes its arguments straight to the NameIndex and returns the index's answer
 * unchanged. The helper keeps no state, so the index holds all of it.
 */
package net;

import java.util.HashMap;
import java.util.Optional;

/**
 * Static forwarders to the names a connection's scoreboard rewriters keep, under the names the
 * rewriters call them by.
 */
public class NameIndexHelper {
    /**
     * A name counts as known when the index has a group under that name.
     */
    public static boolean isKnown(NameIndex index, String name) { return index.hasGroup(name); }
    public static void ensureName(NameIndex index, String name) { index.ensureGroup(name); }
    /**
     * This calls removeName on the index. It is not the same call as forget below, which calls
     * removeFromCache.
     */
    public static void removeName(NameIndex index, String name) { index.removeName(name); }
    public static void addToGroup(NameIndex index, String name, String group) { index.addToGroup(name, group); }
    public static void removeFromGroup(NameIndex index, String name, String group) { index.removeFromGroup(name, group); }
    public static boolean isInGroup(NameIndex index, String name, String group) { return index.isInGroup(name, group); }
    public static void setWeight(NameIndex index, String name, Byte weight) { index.setWeight(name, weight); }
    public static Optional<Byte> findWeight(NameIndex index, String name) { return index.getWeight(name); }
    /**
     * Accepts any object and looks up its String.valueOf text. A null argument is therefore looked
     * up as the text "null".
     */
    public static Optional<Byte> findEntry(NameIndex index, Object name) { return index.findWeight(String.valueOf(name)); }
    public static String currentName(NameIndex index) { return index.getCurrent(); }
    public static HashMap<Byte, String> byteNames(NameIndex index) { return index.getByteNames(); }
    /**
     * Returns the same map as byteNames; both call getByteNames.
     */
    public static HashMap<Byte, String> getEntries(NameIndex index) { return index.getByteNames(); }
    public static void forget(NameIndex index, String name) { index.removeFromCache(name); }
}
