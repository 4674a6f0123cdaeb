package net;

public class ParticleOps {
    /** The factory's offsets are the particle's colour. */
    public static void applyOffsets(FadingParticle particle, float red, float green, float blue) { particle.setColor(red, green, blue); }
}
