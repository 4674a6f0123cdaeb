/*
 * A cloud puff particle that keeps a tenth of the base motion plus the given velocity and falls
 * under a constant pull. It grows to full size early in its life while its texture index steps
 * down through frames. Its colour is a random grey, and both size and lifetime scale with the
 * scale argument.
 */
package net;

public class ParticleCloud extends Particle {
	float baseScale;

	protected ParticleCloud(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn) {
		this(worldIn, posXIn, posYIn, posZIn, motionXIn, motionYIn, motionZIn, 1.0F);
	}

	protected ParticleCloud(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn, float scale) {
		super(worldIn, posXIn, posYIn, posZIn, motionXIn, motionYIn, motionZIn);
		// The base constructor's motion is cut to 10%, and the requested velocity is added on top.
		this.motionX *= 0.10000000149011612D;
		this.motionY *= 0.10000000149011612D;
		this.motionZ *= 0.10000000149011612D;
		this.motionX += motionXIn;
		this.motionY += motionYIn;
		this.motionZ += motionZIn;

		this.particleBlue = this.particleGreen = this.particleRed = 1.0F - (float) (MathHelper2.random() * 0.3F);

		this.particleScale *= 0.75F;
		this.particleScale *= scale;
		this.baseScale = this.particleScale;

		// 8 / (0.2 to 1.0) gives between 8 and 40 ticks before scaling, so with scale 0.5 a
		// lifetime of 40 becomes 20.
		this.particleMaxAge = (int)(8.0D / (MathHelper2.random() * 0.8D + 0.2D));
		this.particleMaxAge *= scale;
		this.noClip = false;
	}

	@Override
	public void renderParticle(VertexBuilder worldRendererIn, Entity4 entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		// mix reaches 1 once age passes 1/32 of max age, so a max age of 32 gives full size after
		// one tick.
		float mix = MathHelper3.clamp(((float)this.particleAge + partialTicks) / (float)this.particleMaxAge * 32.0F, 0.0F, 1.0F);
		this.particleScale = baseScale * mix;
		super.renderParticle(worldRendererIn, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void onUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;

		if (this.particleAge++ >= this.particleMaxAge) {
			this.setDead();
		}

		// The index falls from 7 toward 0 as age rises: age 20 of 40 gives 7 - 160/40 = 3.
		this.setParticleTextureIndex(7 - this.particleAge * 8 / this.particleMaxAge);
		this.motionY -= 0.03D;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.99F;
		this.motionY *= 0.99F;
		this.motionZ *= 0.99F;

		if (this.onGround) {
			// Ground friction
			this.motionX *= 0.7F;
			this.motionZ *= 0.7F;
		}

	}
}
