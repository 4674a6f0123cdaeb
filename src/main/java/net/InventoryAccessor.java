package net;

/** Static forwarders onto the rows of a module list. */
public class InventoryAccessor {
    public static int getLevel(EntryListPanel entry) { return entry.getLevel(); }
    public static void setLevel(EntryListPanel entry, int level) { entry.setLevel(level); }
    public static Module getHandler(EntryListPanel entry) { return entry.getHandler(); }
}
