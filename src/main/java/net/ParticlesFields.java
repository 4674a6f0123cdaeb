package net;

/** Reads the particles packet. */
public class ParticlesFields {
    public static ParticleType getType(ParticleSettings packet) {
        return packet.getParticleType();
    }

    public static boolean isLongDistance(ParticleSettings packet) {
        return packet.isVisible();
    }

    public static double getX(ParticleSettings packet) {
        return packet.getOffsetX();
    }

    public static double getY(ParticleSettings packet) {
        return packet.getOffsetY();
    }

    public static double getZ(ParticleSettings packet) {
        return packet.getOffsetZ();
    }

    public static float getOffsetX(ParticleSettings packet) {
        return packet.getScale();
    }

    public static float getOffsetY(ParticleSettings packet) {
        return packet.getAlpha();
    }

    public static float getOffsetZ(ParticleSettings packet) {
        return packet.getBrightness();
    }

    public static float getSpeed(ParticleSettings packet) {
        return packet.getSpeed();
    }

    public static int getCount(ParticleSettings packet) {
        return packet.getDuration();
    }

    public static int[] getArgs(ParticleSettings packet) {
        return packet.getSourceIds();
    }
}
