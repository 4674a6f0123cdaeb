/*
 * Particle factory that ignores the id and params and builds a ParticleSpark at the given
 * position, narrowing each double velocity to float.
 */
package net;

public class EntityFactory8 implements ParticleFactory2 {
   @Override
   public Particle createParticle(int id, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... params) {
      return new ParticleSpark(world, x, y, z, (float)velocityX, (float)velocityY, (float)velocityZ);
   }
}
