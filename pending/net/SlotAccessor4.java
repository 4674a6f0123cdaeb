/*
 * Static accessors that read a PaletteEntry: getDamage returns its packed short, getItemId its
 * state and getCount its position.
 */
package net;

public class SlotAccessor4 {
    // Slot accessors
    public static short getDamage(PaletteEntry entry) {
        return entry.getPacked();
    }

    public static BlockState getItemId(PaletteEntry entry) {
        return entry.getState();
    }

    public static BlockPos getCount(PaletteEntry entry) {
        return entry.getPosition();
    }
}
