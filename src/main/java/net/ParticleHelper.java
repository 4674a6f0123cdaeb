package net;

public class ParticleHelper {
    public static void setTextureIndex(FadingParticle particle, int index) { particle.setTextureIndex(index); }
    /** The particle as the factories hand it out. */
    public static Particle wrap(BlockDustParticle particle) { return particle; }
}
