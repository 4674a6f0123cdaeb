/*
 * A particle that drifts with random horizontal speed, rises slowly and is damped each tick, while
 * its texture index steps down from brightness + 7 toward brightness over its lifetime.
 */
package net;

import java.util.Random;

public class FadingParticle extends ParticleEntity {
	private static final Random random = new Random();
	private int brightness = 128;

	protected FadingParticle(World world, double x, double y, double z, double dx, double dy, double dz) {
		// Horizontal velocity comes from 0.5 minus a random double; the caller's dx and dz only
		// select the damping below.
		super(world, x, y, z, 0.5D - RandomUtil.nextDouble(random), dy, 0.5D - RandomUtil.nextDouble(random));
		motionY *= 0.20000000298023224D;

		// When the caller passes no horizontal velocity, the random drift is cut to a tenth.
		if (dx == 0.0D && dz == 0.0D) {
			motionX *= 0.10000000149011612D;
			motionZ *= 0.10000000149011612D;
		}
		particleScale *= 0.75F;
		// A random value of 0.5 gives 8 / 0.6, which truncates to 13 ticks.
		particleMaxAge = (int)(8.0D / (MathHelper2.random() * 0.8D + 0.2D));
		noClip = false;
	}

	@Override
	public void render(VertexBuilder wr, Entity4 ent, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
		float i = (particleAge + partialTicks) / particleMaxAge * 32.0F;
		MathHelper3.clamp(i, 0.0F, 1.0F);
		super.render(wr, ent, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
	}

	@Override
	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;

		if (particleAge++ >= particleMaxAge) {
			setDead();
		}
		// With a max age of 13 and an age of 6, the index is 128 + 7 - 48 / 13 = 132 in integer
		// math.
		setTextureIndex(brightness + 7 - particleAge * 8 / particleMaxAge);
		motionY += 0.004D;
		move(motionX, motionY, motionZ);

		// If vertical movement was blocked, horizontal speed is boosted by 10% before the general
		// 0.96 damping.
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

	/**
	 * Sets the base texture index that every later update uses.
	 */
	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}
}
