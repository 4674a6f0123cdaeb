package net;

/** A particle of the 16 by 16 particle sheet, its cell set by index. */
public class ParticleEntity extends Particle {
    public ParticleEntity(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    public void setTextureIndex(int index) {
        this.setParticleTextureIndex(index);
    }
}
