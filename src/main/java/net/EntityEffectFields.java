/*
 * Each getter reads one ItemStackData field under an effect meaning; the packet's own names
 * differ, so the mapping is kept here.
 */
package net;

/** Reads the packet that gives an entity a potion effect. */
public class EntityEffectFields {
    /**
     * The entity id is read from the amount field.
     */
    public static int getEntityId(ItemStackData packet) {
        return packet.getAmount();
    }

    /**
     * The effect id comes from the red field and the amplifier from the green field.
     */
    public static int getEffectId(ItemStackData packet) {
        return packet.getRed();
    }

    public static int getAmplifier(ItemStackData packet) {
        return packet.getGreen();
    }

    public static int getDuration(ItemStackData packet) {
        return packet.getDuration();
    }

    public static boolean hasParticles(ItemStackData packet) {
        return packet.isVisible();
    }

    public static boolean isMaxDuration(ItemStackData packet) {
        return packet.isUnlimited();
    }
}
