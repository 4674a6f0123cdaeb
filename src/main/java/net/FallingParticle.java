/*
 * Particle that starts offset from its spawn point by its velocity, slides back toward that point
 * over its life and sinks 1.2 units by the end, growing toward full scale and brighter sky light
 * as it ages.
 */
package net;

public class FallingParticle extends Particle {

    private final double startX;
    private final double startY;
    private final double startZ;
    /**
     * Scale picked in the constructor, 0.2 to 0.7.
     */
    private float baseScale;

    protected FallingParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.motionX = velocityX;
        this.motionY = velocityY;
        this.motionZ = velocityZ;
        this.startX = x;
        this.startY = y;
        this.startZ = z;
        // Starts one velocity step away from the spawn point; tick pulls it back to start at age
        // zero.
        this.posX = this.prevPosX = x + velocityX;
        this.posY = this.prevPosY = y + velocityY;
        this.posZ = this.prevPosZ = z + velocityZ;
        // Brightness lies between 0.4 and 1.0; green and blue are then scaled by 0.9, so the
        // colour leans red.
        float brightness = 1.0F * (RandomUtil.nextFloat(this.rand) * 0.6F + 0.4F);
        this.baseScale = this.particleScale = RandomUtil.nextFloat(this.rand) * 0.5F + 0.2F;
        this.particleRed = this.particleGreen = this.particleBlue = brightness;
        this.particleGreen *= 0.9F;
        this.particleBlue *= 0.9F;
        // Lifetime of 30 to 39 ticks.
        this.particleMaxAge = (int) (MathHelper2.random() * 10.0D) + 30;
        this.noClip = true;
        // Texture index between 225 and 250.
        this.setParticleTextureIndex((int) (MathHelper2.random() * 26.0D + 1.0D + 224.0D));
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        int i = super.getBrightnessForRender(partialTicks);
        // Fourth power of age fraction: at half life 0.5^4 = 0.0625, adding 15 to the sky-light
        // field, capped at 240.
        float f = (float) this.particleAge / this.particleMaxAge;
        f *= f;
        f *= f;
        int j = (i >> 16 & 255) + (int) (f * 15.0F * 16.0F);
        if (j > 240) {
            j = 240;
        }
        // Keeps block light in the low byte and puts the raised sky light back at bit 16.
        return (i & 255) | j << 16;
    }

    @Override
    public float getInterpolatedScale(float scaleFactor) {
        float f = super.getInterpolatedScale(scaleFactor);
        float f1 = (float) this.particleAge / this.particleMaxAge;
        f1 *= f1;
        f1 *= f1;
        // Blends the base scale toward 1 as the quartic age fraction rises.
        return f * (1.0F - f1) + f1;
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // f falls from 1 to 0 over the lifetime, so position moves linearly from start plus motion
        // to start.
        float f = 1.0F - (float) this.particleAge / this.particleMaxAge;
        float r = (1.0F - f);
        r = r * r;
        r = r * r;
        this.posX = this.startX + this.motionX * f;
        // Drop grows with the fourth power of age, reaching 1.2 at the end of life.
        this.posY = this.startY + this.motionY * f - r * 1.2F;
        this.posZ = this.startZ + this.motionZ * f;
        // Age is compared before it is incremented, so expiry happens on the tick where age equals
        // max age.
        if (this.particleAge++ >= this.particleMaxAge) this.setExpired();
    }
}
