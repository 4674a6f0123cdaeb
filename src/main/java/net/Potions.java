package net;

/**
 * Other names for potion kinds.
 */
public class Potions {
    public static final Potion JUMP_BOOST = Potion.jump;
    public static final Potion haste = Potion.digSpeed;
    public static final Potion miningFatigue = Potion.digSlowdown;
    public static final Potion blindness = Potion.blindness;
}
