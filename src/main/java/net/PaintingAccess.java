/*
 * Static forwarders for an item frame's displayed item and the block position it hangs on.
 */
package net;

/** Reads an item frame (Painting). */
public class PaintingAccess {
    public static ItemStack getDisplayedItem(Painting frame) {
        return frame.getDisplayedItem();
    }

    public static GridPosition getHangingPosition(Painting frame) {
        return frame.getHangingPosition();
    }
}
