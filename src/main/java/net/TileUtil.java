package net;

/** Static forwarders to a block matcher (IntIdSetEntry): its block id and metadata values. */
public class TileUtil {
    public static int getValue(IntIdSetEntry entry) { return entry.getTypeId(); }
    public static int getId(IntIdSetEntry entry) { return entry.getTypeId(); }
    public static int[] getIds(IntIdSetEntry entry) { return entry.getValues(); }
    public static boolean matchesState(IntIdSetEntry entry, int type, int value) { return entry.matchesTypeAndValue(type, value); }
    public static boolean matchesTable(IntIdSetEntry entry, AbstractStateTable table) { return entry.matches(table); }
    /** Adds a metadata value the matcher accepts. */
    public static void setValue(IntIdSetEntry entry, int value) { entry.removeValue(value); }
}
