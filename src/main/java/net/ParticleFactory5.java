/*
 * Builds a FadingParticle at the given position and speed, with a fixed texture index and a random
 * tint.
 */
package net;

public class ParticleFactory5 implements ParticleFactory2 {
   @Override
   public Particle createParticle(int particleId, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
      FadingParticle particle = new FadingParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
      ParticleTextureHelper.setTextureIndex(particle, 144);
      // Brightness falls between 0.35 and 0.85 and sets equal red and blue with no green.
      float brightness = RandomUtil.nextFloat(world.random) * 0.5F + 0.35F;
      ParticleColorHelper.setColor(particle, 1.0F * brightness, 0.0F * brightness, 1.0F * brightness);
      return particle;
   }
}
