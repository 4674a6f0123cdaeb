package net;

/** A plain particle of the particle sheet that moves off with the motion it is given. */
public class ParticleEffect extends Particle {
    public ParticleEffect(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
