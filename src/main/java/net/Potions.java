/*
 * Aliases that bind these names to the same BlockIds constants, so both names refer to one object.
 */
package net;

/**
 * Other names for potion kinds.
 */
public class Potions {
    public static final BlockIds JUMP_BOOST = BlockIds.jumpBoost;
    public static final BlockIds haste = BlockIds.haste;
    /**
     * Bound to BlockIds.digSlowdown, the one alias whose name differs from its target.
     */
    public static final BlockIds miningFatigue = BlockIds.digSlowdown;
    public static final BlockIds blindness = BlockIds.blindness;
}
