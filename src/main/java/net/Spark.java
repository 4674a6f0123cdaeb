/*
 * Gray, non-colliding particle that starts with a small random drift plus the given velocity,
 * rises slowly and loses speed each tick. The constructor scales both the size and the lifetime by
 * the scale multiplier. renderParticle grows it from zero to full size early in its life, starting
 * from baseScale each frame. onUpdate ages it, steps its texture index down and applies lift and
 * damping.
 */
package net;

public class Spark extends Particle {
    /**
     * Full size after the constructor's multipliers; renderParticle overwrites particleScale every
     * frame, so the unscaled target has to be kept here.
     */
    float baseScale;

    private Spark(World worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn, 1.0F);
    }

    protected Spark(World worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, float particleScale) {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        // The parent was given zero speed, so these multiplications scale whatever initial motion
        // it set down to a tenth before the requested velocity is added.
        motionX *= 0.10000000149011612D;
        motionY *= 0.10000000149011612D;
        motionZ *= 0.10000000149011612D;
        motionX += xSpeedIn;
        motionY += ySpeedIn;
        motionZ += zSpeedIn;
        // One random value is used for all three channels, so the color is always a shade of gray.
        float shade = (float)(MathWrapper.random() * 0.30000001192092896D);
        particleBlue = shade;
        particleGreen = shade;
        particleRed = shade;
        this.particleScale *= 0.75F;
        this.particleScale *= particleScale;
        this.baseScale = this.particleScale;
        // A larger random value gives a shorter life; e.g. 0.5 gives 8 / 0.6 = 13 ticks, and a
        // scale of 2.5 then makes it (int) 32.5 = 32.
        particleMaxAge = (int)(8.0D / (MathWrapper.random() * 0.8D + 0.2D));
        particleMaxAge = (int) ((float) particleMaxAge * particleScale);
        canCollide = false;
    }

    @Override
    public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // Reaches full size after 1/32 of the lifetime; e.g. age 0, partialTicks 0.5 and max age
        // 32 give 0.5 / 32 * 32 = 0.5.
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

        // Counts the texture down as the particle ages; e.g. age 4 of 16 gives 7 - 32 / 16 = 5.
        setParticleTextureIndex(7 - particleAge * 8 / particleMaxAge);
        motionY += 0.004D;
        move(motionX, motionY, motionZ);
        // If the height did not change this tick, horizontal speed is raised by 10% before the
        // usual damping.
        if (posY == prevPosY) {
            motionX *= 1.1D;
            motionZ *= 1.1D;
        }

        motionX *= 0.9599999785423279D;
        motionY *= 0.9599999785423279D;
        motionZ *= 0.9599999785423279D;
        if (onGround) {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }

    }
}
