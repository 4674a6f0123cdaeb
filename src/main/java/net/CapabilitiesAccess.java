/*
 * Each call writes one ability directly onto the given object.
 */
package net;

/** Sets the player's abilities as the server reported them. */
public class CapabilitiesAccess {
    public static void setFlying(PlayerAbilities abilities, boolean flying) {
        abilities.isFlying = flying;
    }

    public static void setCreativeMode(PlayerAbilities abilities, boolean creative) {
        abilities.isCreativeMode = creative;
    }

    public static void setInvulnerable(PlayerAbilities abilities, boolean invulnerable) {
        // Invulnerability is stored in the disableDamage flag.
        abilities.disableDamage = invulnerable;
    }

    public static void setAllowFlying(PlayerAbilities abilities, boolean allowFlying) {
        abilities.allowFlying = allowFlying;
    }

    public static void setFlySpeed(PlayerAbilities abilities, float speed) {
        // Speeds go through PlayerAbilities setters, whereas the flags are assigned as fields.
        abilities.setFlySpeed(speed);
    }

    public static void setWalkSpeed(PlayerAbilities abilities, float speed) {
        abilities.setPlayerWalkSpeed(speed);
    }
}
