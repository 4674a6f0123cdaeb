package net;

/** ParticleFactory2 implementation that creates FadingParticle instances. */
public class DefaultEntityFactory2 implements ParticleFactory2 {
   @Override
   public Particle createParticle(int particleId, World world, double x, double y, double z, double offsetX, double offsetY, double offsetZ, int... args) {
      FadingParticle particle = new FadingParticle(world, x, y, z, offsetX, offsetY, offsetZ);
      // The offsets reach the particle twice: first through the constructor, then again as floats
      // through applyOffsets. particleId and args are not read.
      ParticleOps.applyOffsets(particle, (float) offsetX, (float) offsetY, (float) offsetZ);
      return particle;
   }
}
