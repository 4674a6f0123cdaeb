package net;

public class EntityFactory implements ParticleFactory2 {

    /**
     * Ignores particleId and parameters, and always returns a new Sparkle at the given position
     * and velocity.
     */
    @Override
    public Particle createParticle(
            int particleId,
            World world,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ,
            int... parameters) {
        return new Sparkle(world, x, y, z, velocityX, velocityY, velocityZ);
    }
}
