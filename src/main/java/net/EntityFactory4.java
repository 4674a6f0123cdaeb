/*
 * Builds a SimpleParticle in the given world from the given position and motion, whatever particle
 * ID is passed.
 */
package net;

public class EntityFactory4 implements ParticleFactory2 {
   @Override
   public Particle createParticle(
      int particleID, World clientWorld, double x, double y, double z, double motionX, double motionY, double motionZ, int... parameters
   ) {
      return new SimpleParticle(clientWorld, x, y, z, motionX, motionY, motionZ);
   }
}
