/*
 * Creates a ParticleEntityModel at the given position, ignoring the id, the velocities and any
 * extra arguments.
 */
package net;

public class ParticleFactory3 implements ParticleFactory2 {
    @Override
    public Particle createParticle(int id, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... args) {
        return new ParticleEntityModel(world, x, y, z);
    }
}
