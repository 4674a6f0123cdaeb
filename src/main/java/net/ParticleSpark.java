/*
 * A coloured spark particle that reaches full size quickly and drifts with damped motion and no
 * gravity. It spreads sideways whenever its vertical movement is blocked. Each channel of the
 * requested colour is multiplied by its own random factor and a shared whiteness factor.
 */
package net;

public class ParticleSpark extends Particle {
	float baseScale;

	protected ParticleSpark(World worldIn, double posXIn, double posYIn, double posZIn, float r, float g,
			float b) {
		this(worldIn, posXIn, posYIn, posZIn, 1.0F, r, g, b);
	}

	protected ParticleSpark(World worldIn, double posXIn, double posYIn, double posZIn, float scale, float r, float g,
			float b) {
		super(worldIn, posXIn, posYIn, posZIn, 0.0D, 0.0D, 0.0D);
		this.motionX *= 0.10000000149011612D;
		this.motionY *= 0.10000000149011612D;
		this.motionZ *= 0.10000000149011612D;

		// A red value of exactly 0 becomes 1, so a request of (0, g, b) comes out with full red.
		if (r == 0) {
			r = 1.0F;
		}

		// Whiteness 0.6 to 1.0 and a per-channel factor of 0.8 to 1.0 leave each channel between
		// 48% and 100% of its input. For example, r = 1 with factors 0.8 and 0.6 gives 0.48.
		float whiteness = (float) MathHelper2.random() * 0.4F + 0.6F;

		this.particleRed = ((float) (MathHelper2.random() * 0.2F) + 0.8F) * r * whiteness;
		this.particleGreen = ((float) (MathHelper2.random() * 0.2F) + 0.8F) * g * whiteness;
		this.particleBlue = ((float) (MathHelper2.random() * 0.2F) + 0.8F) * b * whiteness;

		this.particleScale *= 0.75F;
		this.particleScale *= scale;
		this.baseScale = this.particleScale;

		// This gives 8 to 40 ticks before scaling by scale, as in the cloud particle.
		this.particleMaxAge = (int) (8.0 / (MathHelper2.random() * 0.8 + 0.2));
		this.particleMaxAge *= scale;
		this.noClip = false;
	}

	@Override
	public void renderParticle(VertexBuilder worldRendererIn, Entity4 entityIn, float partialTicks, float rotationX,
			float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		float mix = MathHelper3.clamp(((float) this.particleAge + partialTicks) / particleMaxAge * 32.0F, 0.0F, 1.0F);
		this.particleScale = baseScale * mix;
		super.renderParticle(worldRendererIn, entityIn, partialTicks, rotationX, rotationZ, rotationYZ,
				rotationXY, rotationXZ);
	}

	@Override
	public void onUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;

		if (this.particleAge++ >= this.particleMaxAge) {
			this.setDead();
		}

		this.setParticleTextureIndex(7 - this.particleAge * 8 / this.particleMaxAge);

		this.moveEntity(this.motionX, this.motionY, this.motionZ);

		// Exact equality with prevPosY detects the blocked move. A motionY of 0 also triggers it,
		// because there is no gravity to change it.
		if (this.posY == this.prevPosY) {
			// Vertical movement was blocked, so spread out sideways
			this.motionX *= 1.1D;
			this.motionZ *= 1.1D;
		}

		// After the 1.1 boost, the net horizontal factor per tick is 1.1 * 0.96 = 1.056, so
		// blocked sparks speed up sideways until ground friction brings it to about 0.74.
		this.motionX *= 0.96F;
		this.motionY *= 0.96F;
		this.motionZ *= 0.96F;

		if (this.onGround) {
			// Ground friction
			this.motionX *= 0.7F;
			this.motionZ *= 0.7F;
		}

	}
}
