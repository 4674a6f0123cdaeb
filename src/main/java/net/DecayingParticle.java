/*
 * A bluish particle spawned 0.125 below the given point, with a random scale and lifetime, that
 * dies once the block it is in is no longer fluid or its age runs out.
 */
package net;

public class DecayingParticle extends ParticleEntity {
	protected DecayingParticle(World world, double x, double y, double z, double dx, double dy, double dz) {
		super(world, x, y - 0.125D, z, dx, dy, dz);
		particleRed = 0.4F;
		particleGreen = 0.4F;
		particleBlue = 0.7F;
		setTextureIndex(0);
		setSize(0.01F, 0.01F);
		particleScale *= RandomUtil.nextFloat(rand) * 0.6F + 0.2F;
		motionX = dx * 0.0D;
		motionY = dy * 0.0D;
		motionZ = dz * 0.0D;
		// For example, a random value of 0.5 gives 16 / 0.6, which truncates to 26 ticks.
		particleMaxAge = (int)(16.0D / (MathHelper2.random() * 0.8D + 0.2D));
	}

	@Override
	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		move(motionX, motionY, motionZ);

		if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, new GridPosition(this)))) != BlockMaterial.fluidMaterial) {
			setDead();
		}
		// The post-decrement tests the old value, so the particle survives one update at age 0.
		if (particleMaxAge-- <= 0) {
			setDead();
		}
	}
}
