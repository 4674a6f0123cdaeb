/*
 * A smoke particle that rises with a random upward speed and shrinks quadratically as it ages. It
 * renders at fixed full brightness and trails normal smoke particles, less often as it gets older.
 */
package net;

public class ParticleSmoke extends Particle {
	private final float baseScale;

	protected ParticleSmoke(World worldIn, double posXIn, double posYIn, double posZIn) {
		super(worldIn, posXIn, posYIn, posZIn, 0.0D, 0.0D, 0.0D);
		this.motionX *= 0.800000011920929D;
		this.motionY *= 0.800000011920929D;
		this.motionZ *= 0.800000011920929D;
		// Replaces the scaled vertical motion with a new upward speed between 0.05 and 0.45.
		this.motionY = RandomUtil.nextFloat(rand) * 0.4F + 0.05F;

		this.particleBlue = this.particleGreen = this.particleRed = 1.0F;
		this.particleScale *= RandomUtil.nextFloat(rand) * 2.0F + 0.2F;
		this.baseScale = this.particleScale;
		// 16 / (0.2 to 1.0) gives a lifetime between 16 and 80 ticks.
		this.particleMaxAge = (int) (16.0 / (MathHelper2.random() * 0.8D + 0.2D));
		this.noClip = false;
		this.setParticleTextureIndex(7 + 42);
	}

	@Override
	public int getBrightnessForRender(float partialTicks) {
		MathHelper3.clamp(((float) this.particleAge + partialTicks) / this.particleMaxAge, 0.0F, 1.0F);
		// Keeps bits 16 to 23 of the parent's packed brightness and sets the low byte to 0xf0. All
		// other bits are dropped.
		return 0xf0 | ((super.getBrightnessForRender(partialTicks) >> 16) & 255) << 16;
	}

	@Override
	public float getBrightness(float partialTicks) {
		return 1.0F;
	}

	@Override
	public void renderParticle(VertexBuilder worldRendererIn, Entity4 entityIn, float partialTicks, float rotationX,
			float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		float x = ((float) this.particleAge + partialTicks) / (float) this.particleMaxAge;
		// Scale follows 1 - x squared: 75% remains at half life, and it reaches 0 at the end.
		this.particleScale = this.baseScale * (1.0F - x * x);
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

		float x = (float) this.particleAge / this.particleMaxAge;

		// The chance of a trail particle is 1 minus the age ratio. Near birth a trail spawns
		// almost every tick, and at half life roughly every other tick.
		if (RandomUtil.nextFloat(rand) > x) {
			WorldFacade.spawnRegion(world, ParticleType.SMOKE_NORMAL, this.posX, this.posY, this.posZ, this.motionX,
					this.motionY, this.motionZ, new int[0]);
		}

		this.motionY -= 0.03D;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.999F;
		this.motionY *= 0.999F;
		this.motionZ *= 0.999F;

		if (this.onGround) {
			// Ground friction
			this.motionX *= 0.7F;
			this.motionZ *= 0.7F;
		}

	}
}
