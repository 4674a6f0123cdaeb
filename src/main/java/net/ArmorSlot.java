package net;

/** The pieces of armour, one a worn slot. */
public enum ArmorSlot {
    HELMET,
    CHESTPLATE,
    LEGGINS,
    BOOTS
}
