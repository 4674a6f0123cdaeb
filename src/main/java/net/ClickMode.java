package net;

/**
 * How a container slot is clicked; the ordinal is the mode number a window click carries.
 */
public enum ClickMode {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
