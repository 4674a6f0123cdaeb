/*
 * Particle factory that ignores id and params and builds a Spark at the given position and
 * velocity, with a fixed final argument of 1.0F.
 */
package net;

public class AltEntityFactory implements ParticleFactory2 {
  @Override
  public Particle createParticle(int id, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... params) {
    return new Spark(world, x, y, z, velocityX, velocityY, velocityZ, 1.0F);
  }
}
