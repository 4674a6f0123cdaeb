/*
 * ParticleFactory that builds a SimpleParticle from the world, position and velocity on every
 * call.
 */
package net;

public class SimpleEffectFactory implements ParticleFactory {
    @Override
    public Entity8 createParticle(int type, World world, double x, double y, double z, double vx, double vy, double vz, int... args) {
        return new SimpleParticle(world, x, y, z, vx, vy, vz);
    }
}
