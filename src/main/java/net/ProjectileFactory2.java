/*
 * Implements ParticleFactory2 by building a FadingParticle2 from the world, position and velocity
 * passed to createParticle.
 */
package net;

public class ProjectileFactory2 implements ParticleFactory2 {
    public ProjectileFactory2() {
    }

    @Override
    public Particle createParticle(int t, World w, double x, double y, double z, double vx, double vy, double vz, int... parameters) {
        return new FadingParticle2(w, x, y, z, vx, vy, vz);
    }
}
