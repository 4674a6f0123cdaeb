package net;

/**
 * The parts of a player's skin that can be shown or hidden; each has one bit in the shown-parts
 * byte.
 */
public enum SlotItem {
    CAPE,
    JACKET,
    LEFT_SLEEVE,
    RIGHT_SLEEVE,
    LEFT_PANTS_LEG,
    RIGHT_PANTS_LEG,
    HAT;

    public int getMask() {
        return 1 << this.ordinal();
    }
}
