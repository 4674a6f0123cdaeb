/*
 * Static forwarders that call the same-named method on an EffectSource: one applies an EffectKind,
 * and the others read an int, three doubles and an enabled flag, with no checks added.
 */
package net;

public class EffectApplier {

    public static void applyEffect(EffectSource effect, EffectKind potionEffectType) {
        effect.applyEffect(potionEffectType);
    }

    public static int getIntValue(EffectSource effect) {
        return effect.getIntValue();
    }

    public static double getDoubleC(EffectSource effect) {
        return effect.getDoubleC();
    }

    public static double getDoubleE(EffectSource effect) {
        return effect.getDoubleE();
    }

    public static double getDoubleG(EffectSource effect) {
        return effect.getDoubleG();
    }

    public static boolean isEnabled(EffectSource effect) {
        return effect.isEnabled();
    }
}
