package net;

/** ParticleFactory2 implementation that creates FallingParticle instances. */
public class DefaultParticleFactory implements ParticleFactory2 {
   @Override
   public Particle createParticle(int particleId, World world, double x, double y, double z, double offsetX, double offsetY, double offsetZ, int... args) {
      // Builds a new FallingParticle on every call from the position and offsets alone. particleId
      // and args are not read.
      return new FallingParticle(world, x, y, z, offsetX, offsetY, offsetZ);
   }
}
