/*
 * Short-lived colored particle that starts with a small upward push and loses about a third of its
 * speed each tick. The x-speed argument is used only as a hue input, and the y and z speeds are
 * not read at all. Rendering grows the particle from zero size in the same way Spark does.
 * onUpdate expires it once its age reaches the fixed maximum of 6.
 */
package net;

public class Sparkle extends Particle {
    float baseScale;

    protected Sparkle(World worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        // Default scale multiplier of 2.0.
        this(worldIn, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn, 2.0F);
    }

    protected Sparkle(World world, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, float particleScale) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Scales any initial motion set by the parent down to a hundredth before the fixed upward
        // push of 0.2.
        motionX *= 0.009999999776482582D;
        motionY *= 0.009999999776482582D;
        motionZ *= 0.009999999776482582D;
        motionY += 0.2D;
        // The three channels sample one sine wave a third of a period apart, each mapped to the
        // range -0.3 to 1.0. For example, xSpeedIn 0.25 gives red sin(π/2) * 0.65 + 0.35 = 1.0.
        particleRed = MathHelper3.sin(((float)xSpeedIn + 0.0F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
        particleGreen = MathHelper3.sin(((float)xSpeedIn + 0.33333334F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        particleBlue = MathHelper3.sin(((float)xSpeedIn + 0.6666667F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleScale *= 0.75F;
        this.particleScale *= particleScale;
        this.baseScale = this.particleScale;
        particleMaxAge = 6;
        canCollide = false;
        // Texture index stays at 64, since onUpdate never changes it.
        setParticleTextureIndex(64);
    }

    @Override
    public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float growth = ((float)particleAge + partialTicks) / (float)particleMaxAge * 32.0F;
        growth = MathHelper2.clamp(growth, 0.0F, 1.0F);
        particleScale = baseScale * growth;
        super.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (particleAge++ >= particleMaxAge) {
            setExpired();
        }

        move(motionX, motionY, motionZ);
        if (posY == prevPosY) {
            motionX *= 1.1D;
            motionZ *= 1.1D;
        }

        // A damping of 0.66 per tick brings the upward 0.2 down to about 0.13 after the first
        // update.
        motionX *= 0.6600000262260437D;
        motionY *= 0.6600000262260437D;
        motionZ *= 0.6600000262260437D;
        if (onGround) {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }

    }
}
