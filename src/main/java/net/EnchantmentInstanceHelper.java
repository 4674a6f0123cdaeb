package net;

/** Static forwarders to a potion effect. */
public class EnchantmentInstanceHelper {
    public static int getId(EnchantmentInstance effect) {
        return effect.getId();
    }

    public static int getAmplifier(EnchantmentInstance effect) {
        return effect.getAmplifier();
    }

    public static int getLevel(EnchantmentInstance effect) {
        return effect.getLevel();
    }

    public static boolean isVisible(EnchantmentInstance effect) {
        return effect.isVisible();
    }

    public static boolean isEnabled(EnchantmentInstance effect) {
        return effect.isEnabled();
    }

    public static void setFlagged(EnchantmentInstance effect, boolean flagged) {
        effect.setFlagged(flagged);
    }

    /** The first byte the effect packet carries: the effect's id. */
    public static int getRed(EnchantmentInstance effect) {
        return effect.getPotionID();
    }

    /** The second byte the effect packet carries: the amplifier. */
    public static int getGreen(EnchantmentInstance effect) {
        return effect.getAmplifier();
    }
}
