/*
 * Particle factory that ignores the particle id and the extra data, and builds a SparkParticle at
 * the given position and velocity using the game's timer.
 */
package net;

@SuppressWarnings({"unused"})
public class EntityCreator implements ParticleFactory2 {

    @Override
   public Particle createParticle(final int particleId, final World world, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ, final int... data) {
        return new SparkParticle(GameAccessor2.getTimer(GameAccessor2.getInstance()), world, x, y, z, velocityX, velocityY, velocityZ);
    }

}
