/*
 * Static one-line getters over PlayerAbilities, plus NBT read and write. Four getters read public
 * fields directly and two call the speed getters.
 */
package net;

public class AbilitiesHelper {
    /**
     * The helper names differ from the field names: isInvulnerable reads disableDamage and mayFly
     * reads allowFlying.
     */
    public static boolean isCreative(PlayerAbilities abilities) { return abilities.isCreativeMode; }
    public static boolean isInvulnerable(PlayerAbilities abilities) { return abilities.disableDamage; }
    public static boolean isFlying(PlayerAbilities abilities) { return abilities.isFlying; }
    public static boolean mayFly(PlayerAbilities abilities) { return abilities.allowFlying; }
    public static float getFlySpeed(PlayerAbilities abilities) { return abilities.getFlySpeed(); }
    public static float getWalkSpeed(PlayerAbilities abilities) { return abilities.getWalkSpeed(); }
    /**
     * The NBT calls pass the caller's compound straight through, in the given direction.
     */
    public static void read(PlayerAbilities abilities, NbtCompound tag) { abilities.readCapabilitiesFromNBT(tag); }
    public static void write(PlayerAbilities abilities, NbtCompound tag) { abilities.writeCapabilitiesToNBT(tag); }
}
