/*
 * Returns the amplifier of an effect instance.
 */
package net;

public class PotionEffectUtil {
    public static int getAmplifier(EnchantmentInstance effect) { return effect.getAmplifier(); }
}
