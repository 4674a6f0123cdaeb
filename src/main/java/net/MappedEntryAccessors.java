/*
 * Lets callers read a statistic's category, id and value through static calls.
 */
package net;

/** Static forwarders to a MappedEntry. */
public class MappedEntryAccessors {
    public static int getCategory(MappedEntry entry) { return entry.getCategory(); }
    public static int getId(MappedEntry entry) { return entry.getId(); }
    public static int getValue(MappedEntry entry) { return entry.getValue(); }
}
