package net;

public class ParticleTextureHelper {
    public static void setTextureIndex(FadingParticle particle, int index) { particle.setTextureIndex(index); }
}
