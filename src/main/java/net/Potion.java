package net;

/** The potion kinds under the names the witch (and the living entity) read them by; see BlockIds. */
public class Potion {
    public static final BlockIds moveSpeed = BlockIds.speed;
    public static final BlockIds moveSlowdown = BlockIds.slowness;
    public static final BlockIds waterBreathing = BlockIds.waterBreathing;
    public static final BlockIds fireResistance = BlockIds.fireResistance;
    public static final BlockIds poison = BlockIds.poison;
    public static final BlockIds weakness = BlockIds.weakness;
}
