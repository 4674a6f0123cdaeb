/*
 * Builds a block-dust particle from the given position and velocity, with its block stack made
 * from args[0], so at least one extra argument is required.
 */
package net;

public class EffectSpawner implements ParticleFactory2
{
    @Override
    public Particle createParticle(int id, World world, double x, double y, double z, double xVelocity,
                                   double yVelocity, double zVelocity, int... args)
    {
        return ParticleHelper.wrap(new BlockDustParticle(world, x, y, z, xVelocity, yVelocity, zVelocity, ItemHelper3.createStack(args[0])));
    }
}
