/*
 * Builds a SplashParticle at the given position and velocity; the id and any extra int params are
 * ignored.
 */
package net;

public class EntityFactory2 implements ParticleFactory2 {
    @Override
    public Particle1 createParticle(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        SplashParticle particlesplash = new SplashParticle(world, x, y ,z, dx ,dy, dz);
        return particlesplash;
    }
}
