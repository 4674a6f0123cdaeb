/*
 * Particle factory that always makes a RisingParticle.
 */
package net;

public class ProjectileFactory implements ParticleFactory2
{
    @Override
    public Particle createParticle(int particleId, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int ... args)
    {
        // The particle id and extra args are ignored. Only the world, position and speed are
        // passed on.
        return new RisingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
