/*
 * Static getters that read one property each from a ParticleSettings and return it as is:
 * visibility, X/Y/Z offsets, scale, alpha, brightness, duration, speed, particle type and source
 * ids. Nothing is converted or defaulted, and a null argument throws NullPointerException.
 */
package net;

public class EntityAccessors3 {
    public static boolean isVisible(ParticleSettings settings) {
        return settings.isVisible();
    }

    public static double getOffsetY(ParticleSettings settings) {
        return settings.getOffsetY();
    }

    public static float getScale(ParticleSettings settings) {
        return settings.getScale();
    }

    public static float getAlpha(ParticleSettings settings) {
        return settings.getAlpha();
    }

    public static float getBrightness(ParticleSettings settings) {
        return settings.getBrightness();
    }

    public static int getDuration(ParticleSettings settings) {
        return settings.getDuration();
    }

    public static double getOffsetX(ParticleSettings settings) {
        return settings.getOffsetX();
    }

    /**
     * The array is returned exactly as ParticleSettings hands it back; this method makes no copy
     * of its own.
     */
    public static int[] getSourceIds(ParticleSettings settings) {
        return settings.getSourceIds();
    }

    public static double getOffsetZ(ParticleSettings settings) {
        return settings.getOffsetZ();
    }

    public static ParticleType getParticleType(ParticleSettings settings) {
        return settings.getParticleType();
    }

    public static float getSpeed(ParticleSettings settings) {
        return settings.getSpeed();
    }
}
