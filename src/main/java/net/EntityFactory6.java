/*
 * Particle factory that builds a FadingParticle at the given position and velocity and sets its
 * texture index to 144; particleId and data are ignored.
 */
package net;

public class EntityFactory6 implements ParticleFactory2
{
    

    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double xVel, double yVel, double zVel, int... data)
    {
        FadingParticle particle = new FadingParticle(world, x, y, z, xVel, yVel, zVel);
        ParticleHelper.setTextureIndex(particle, 144);
        return particle;
    }
}
