package net;

public class ParticleTextureHelper {
    /** The base cell of the particle's animation (FadingParticle shows the cells from 7 past it down to it as it ages). */
    public static void setTextureIndex(FadingParticle particle, int index) { particle.setBrightness(index); }
}
