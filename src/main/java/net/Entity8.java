package net;

/**
 * A particle that keeps its own age, lifetime and gravity (the fading, rising and splash
 * particles): it ages by one each tick and expires when its age reaches maxAge.
 */
public class Entity8 extends Particle {
    protected int age;
    protected int maxAge;
    protected float gravity;

    public Entity8(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.maxAge = this.particleMaxAge;
    }

    /** The same, spawned by a particle manager that keeps it; the particle needs nothing of it. */
    public Entity8(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Object manager) {
        this(world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.age++ >= this.maxAge) {
            this.setExpired();
        }
        this.motionY -= 0.04D * (double) this.gravity;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
        if (this.onGround) {
            this.motionX *= 0.7D;
            this.motionZ *= 0.7D;
        }
    }

    /** Drawn through the camera-entity form, which the subclasses replace. */
    @Override
    public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        this.renderParticle(buffer, (Entity7) entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    public void renderParticle(VertexBuilder buffer, Entity7 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        super.renderParticle(buffer, (Entity4) entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }
}
