/*
 * Particle factory that ignores the particle id, the velocities and the extra args, and always
 * creates a ParticleSmoke at the given world position.
 */
package net;

public class SpawnerFactory implements ParticleFactory2 {
    @Override
    public Particle createParticle(int particleEnum, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... args) {
        return new ParticleSmoke(world, x, y, z);
    }
}
