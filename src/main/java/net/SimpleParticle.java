package net;

/** A plain particle of the particle sheet. */
public class SimpleParticle extends Entity8 {
    public SimpleParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
