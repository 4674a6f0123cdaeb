/*
 * Particle that takes the given motion and shrinks in brightness by a random gray tint. It steps
 * its texture index down as it ages and is pulled toward the top of a nearby player's bounding box
 * when above it. renderParticle rescales the particle from baseScale each frame, while onUpdate
 * advances age, moves it and damps it.
 */
package net;

public class FadingParticle2 extends Entity8 {
    float baseScale;

    protected FadingParticle2(World world, double x, double y, double z, double mX, double mY, double mZ) {
        super(world, x, y, z, 0.0, 0.0, 0.0);

        float scale = 2.5F;

        // Whatever motion the superclass set is reduced to a tenth before the caller's motion is
        // added, so the given mX, mY and mZ dominate.
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;

        this.motionX += mX;
        this.motionY += mY;
        this.motionZ += mZ;

        float randomScale = (float) (MathUtil2.random() * 0.3F);

        // All three channels share one value between 0.7 and 1.0, giving a uniform gray tint.
        this.particleRed = this.particleGreen = this.particleBlue = 1.0F - randomScale;

        this.particleScale *= 0.75F;

        this.particleScale *= scale;

        this.baseScale = this.particleScale;

        // For example, a random draw of 0.5 gives 8 / 0.8 = 10. The compound multiply by 2.5 then
        // truncates back to int, giving 25 updates.
        this.maxAge = (int) (8.0D / (MathUtil2.random() * 0.8D + 0.3D));
        this.maxAge *= scale;

        this.canCollide = false;
    }

    @Override
    public void renderParticle(VertexBuilder vertexBuffer, Entity7 cameraEntity, float partialTicks, float f1, float f2, float f3, float f4, float f5) {
        // Size grows from zero to full over the first maxAge/32 updates, then stays clamped at 1.
        // With maxAge 25, full size is reached at age ≈ 0.78.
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

        // Integer division makes the index step from 7 downward across the lifetime. For example,
        // age 13 with maxAge 25 gives 7 - 104/25 = 7 - 4 = 3.
        setParticleTextureIndex(7 - this.age * 8 / this.maxAge);

        move(this.motionX, this.motionY, this.motionZ);

        this.motionX *= 0.9599999785423279D;
        this.motionY *= 0.9599999785423279D;
        this.motionZ *= 0.9599999785423279D;

        PlayerEntity entityplayer = WorldAccess.getStateAt(this.world, this, 2.0D);

        // When the particle is above the player's box top, it closes 20 percent of the gap each
        // update and blends 20 percent of the player's vertical motion into its own. setPosition
        // then applies the corrected coordinates.
        if (entityplayer != null && this.posY > entityplayer.getBoundingBox().maxY) {
            this.posY += (entityplayer.getBoundingBox().maxY - this.posY) * 0.2D;
            this.motionY += (entityplayer.motionY - this.motionY) * 0.2D;
            setPosition(this.posX, this.posY, this.posZ);
        }

        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
