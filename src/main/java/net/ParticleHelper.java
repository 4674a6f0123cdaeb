package net;

public class ParticleHelper {
    /** The base cell of the particle's animation (FadingParticle shows the cells from 7 past it down to it as it ages). */
    public static void setTextureIndex(FadingParticle particle, int index) { particle.setBrightness(index); }
    /** The particle as the factories hand it out: tinted from its block state, lit at its own block. */
    public static Particle wrap(BlockDustParticle particle) { return particle.tintFromState(); }
}
