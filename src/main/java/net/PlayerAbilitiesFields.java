/*
 * Static getters that rename a Body's accessors to ability names: invulnerable is isReady, flying
 * is isActive, allowed flight is isVisible, and creative is isLocked.
 */
package net;

/** Reads the packet of the player's abilities. */
public class PlayerAbilitiesFields {
    public static boolean isInvulnerable(Body packet) {
        return packet.isReady();
    }

    public static boolean isFlying(Body packet) {
        return packet.isActive();
    }

    public static boolean isAllowFlying(Body packet) {
        return packet.isVisible();
    }

    public static boolean isCreativeMode(Body packet) {
        return packet.isLocked();
    }

    /**
     * Fly speed is the packet's weight, and walk speed is its scale.
     */
    public static float getFlySpeed(Body packet) {
        return packet.getWeight();
    }

    public static float getWalkSpeed(Body packet) {
        return packet.getScale();
    }
}
