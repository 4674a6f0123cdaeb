/*
 * Creates a particle from an id, a world, a position, a velocity and extra integers.
 */
package net;

public interface ParticleFactory2 {

    Particle createParticle(int paramId, World paramWorld, double x, double y, double z, double motionX, double motionY, double motionZ, int... paramArrayOfInt);
}
