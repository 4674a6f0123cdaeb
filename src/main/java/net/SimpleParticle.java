package net;

/** A plain particle of the particle sheet; made for an item or block, it is a small falling bit of it. */
public class SimpleParticle extends Entity8 {
    public SimpleParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    public SimpleParticle(World world, double x, double y, double z, BlockBase source) {
        this(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.gravity = 1.0F;
        this.particleScale /= 2.0F;
    }
}
