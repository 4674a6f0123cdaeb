package net;

public class PotionEffectAccess {
    /** Marks the effect as lasting for ever, as the server reported it. */
    public static void setMaxDuration(EnchantmentInstance effect, boolean max) {
        effect.setMaxDuration(max);
    }
}
