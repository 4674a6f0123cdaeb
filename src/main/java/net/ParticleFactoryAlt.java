package net;

/**
 * Factory that builds a new FadingParticle from the given world, position and per-axis speed on
 * each call.
 */
public class ParticleFactoryAlt implements ParticleFactory {

    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z,
                                   double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        return new FadingParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
