/*
 * Small particle that starts with a slight upward drift and lives for exactly 16 updates. It
 * spreads sideways when its vertical movement is blocked. renderParticle scales it up from nothing
 * early in its life, and onUpdate moves and damps it.
 */
package net;

public class RisingParticle extends Entity8 {
    float baseScale;

    protected RisingParticle(World world, double x, double y, double z, double mX, double mY, double mZ) {
        // Uses a scale of 2.0, so particleScale ends up 1.5 times its superclass value.
        this(world, x, y, z, mX, mY, mZ, 2.0F);
    }

    protected RisingParticle(World world, double x, double y, double z, double mX, double mY, double mZ, float scale) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);

        // Superclass motion is cut to a hundredth before the fixed 0.1 upward push, so the
        // particle mostly rises straight up.
        this.motionX *= 0.009999999776482582D;
        this.motionY *= 0.009999999776482582D;
        this.motionZ *= 0.009999999776482582D;

        this.motionY += 0.1D;

        this.particleScale *= 0.75F;

        this.particleScale *= scale;

        this.baseScale = this.particleScale;

        this.maxAge = 16;
        this.canCollide = false;

        setParticleTextureIndex(80);
    }

    @Override
    public void renderParticle(VertexBuilder vertexBuffer, Entity7 cameraEntity, float partialTicks, float f1, float f2, float f3, float f4, float f5) {
        // With maxAge 16 the progress reaches 1 after half an update, so the growth is almost
        // instant.
        float progress = MathHelper2.clamp((this.age + partialTicks) / this.maxAge * 32.0F, 0.0F, 1.0F);
        this.particleScale = this.baseScale * progress;
        super.renderParticle(vertexBuffer, cameraEntity, partialTicks, f1, f2, f3, f4, f5);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        if (this.age++ >= this.maxAge) {
            setExpired();
        }


        move(this.motionX, this.motionY, this.motionZ);

        // An unchanged Y after move means vertical travel was blocked, so horizontal speed is
        // boosted by 1.1. Combined with the 0.86 damping below, the net factor is about 0.95
        // instead of 0.86.
        if (this.posY == this.prevPosY) {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.8600000143051147D;
        this.motionY *= 0.8600000143051147D;
        this.motionZ *= 0.8600000143051147D;

        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
