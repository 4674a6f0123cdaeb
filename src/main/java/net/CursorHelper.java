/*
 * Static forwarders onto an InventoryCursor; each passes its arguments through unchanged and
 * returns the cursor's result as is.
 */
package net;

public class CursorHelper {
    public static void select(InventoryCursor cursor, int slot) { cursor.select(slot); }

    public static void finish(InventoryCursor cursor) { cursor.finish(); }

    public static StackList getStacks(InventoryCursor cursor) { return cursor.getStacks(); }

    public static SceneRenderer getSelected(InventoryCursor cursor) { return cursor.getSelected(); }

    /**
     * Returns the cursor's getCategory result.
     */
    public static ChunkSource3 getSelectedTarget(InventoryCursor cursor) { return cursor.getCategory(); }

    /**
     * Returns the cursor's getSelectedSlot result.
     */
    public static int getSelectedIndex(InventoryCursor cursor) { return cursor.getSelectedSlot(); }

    public static SceneRenderer getEntry(InventoryCursor cursor, int slot) { return cursor.getEntry(slot); }
}
