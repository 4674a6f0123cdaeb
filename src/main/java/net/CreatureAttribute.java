package net;

/**
 * What kind of creature a living entity is; some enchantments do more damage to one kind.
 */
public enum CreatureAttribute {
    UNDEFINED,
    UNDEAD,
    ARTHROPOD
}
