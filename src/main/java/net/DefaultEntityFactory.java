/*
 * Particle factory that ignores id, velocity and params, creating a SparkParticle2 at the given
 * position with Items.ITEM.
 */
package net;

public class DefaultEntityFactory implements ParticleFactory2 {
  @Override
  public Particle createParticle(int id, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... params) {
    return new SparkParticle2(world, x, y, z, Items.ITEM);
  }
}
