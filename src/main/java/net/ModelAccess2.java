package net;

/**
 * Thin pass-throughs on ItemEntry: one returns its stack as a Slot3, and the other calls its
 * setName.
 */
public class ModelAccess2 {

    public static Slot3 getModel(ItemEntry itemEntry) {
        return itemEntry.stack();
    }

    public static void setModelName(ItemEntry itemEntry, String name) {
        itemEntry.setName(name);
    }
}
