/*
 * Creates a splash particle at the given world position, built with the fluid material.
 */
package net;

public class EntityFactory3 implements ParticleFactory2 {

   @Override
   public Particle createParticle(int id, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
      return new SplashParticle(world, x, y, z, BlockMaterial.fluidMaterial);
   }
}
