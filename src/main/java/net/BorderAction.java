package net;

/**
 * What a world border packet changes, in the order the ids go on the wire.
 */
public enum BorderAction {
    SET_SIZE,
    LERP_SIZE,
    SET_CENTER,
    INITIALIZE,
    SET_WARNING_TIME,
    SET_WARNING_BLOCKS
}
