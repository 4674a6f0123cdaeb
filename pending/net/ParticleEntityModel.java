/*
 * Draws an entity model in front of the viewer as a translucent particle effect that fades in and
 * out over a 30-tick life. The model entity is created lazily on the first update, so nothing is
 * rendered before onUpdate has run once. Each render then sets up blending and a matrix from the
 * viewing entity's yaw and pitch and the particle's age ratio.
 */
package net;

public class ParticleEntityModel extends Particle {
	private LivingCreature model;

	protected ParticleEntityModel(World worldIn, double posXIn, double posYIn, double posZIn) {
		super(worldIn, posXIn, posYIn, posZIn, 0.0D, 0.0D, 0.0D);

		this.particleBlue = this.particleGreen = this.particleRed = 1.0F;

		this.motionX = this.motionY = this.motionZ = 0.0D;
		this.particleGravity = 0.0F;
		// 6 * 5 = 30 ticks, and the render age ratio runs from 0 to 1 over this span.
		this.particleMaxAge = 6 * 5;
	}

	@Override
	public int getFXLayer() {
		return 3;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();

		if (this.model == null) {
			Entity e = new Entity(this.world);
			EntityAccessors.extinguish(e);
			this.model = e;
		}
	}

	@Override
	public void renderParticle(VertexBuilder worldRendererIn, Entity4 entityIn, float partialTicks, float rotationX,
			float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		if (this.model != null) {
			RenderManager manager = GameAccessor2.getInventory(GameAccessor2.getInstance());
			RenderWrapper2.moveTo(manager, Particle.interpPosX, Particle.interpPosY, Particle.interpPosZ);
			float scale = 0.42553192F;
			float life = (float) this.particleAge + partialTicks;
			float ratio = life / this.particleMaxAge;

			GlStateManager.depthMask(true);
			GlStateManager.enableBlend();
			GlStateManager.enableDepth();
			GlStateManager.blendFunc(770, 771);
			float brightness = 240.0F;
			float u = brightness;
			float v = brightness;
			GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, u, v);

			GlStateManager.pushMatrix();

			// Alpha follows a sine arch: 0.05 at ratio 0, 0.55 at ratio 0.5, and back to 0.05 at
			// ratio 1.
			float alpha = 0.05F + 0.5F * MathHelper3.sin(ratio * 3.1415927F);

			GlStateManager.color(1, 1, 1, alpha);

			GlStateManager.translate(0, 1.8f, 0);
			GlStateManager.rotate(180 - entityIn.rotationYaw, 0, 1, 0);

			// Tilt sweeps from 60 degrees at the start to -90 at the end, because 60 - 150 = -90.
			float tilt = 60.0F - 150.0F * ratio;
			GlStateManager.rotate(tilt - entityIn.rotationPitch, 1, 0, 0);

			GlStateManager.translate(0, -0.4f, -1.5f);

			GlStateManager.scale(scale, scale, scale);
			// Yaw values are zeroed each frame so the model's orientation comes only from the
			// matrix set up above.
			this.model.prevRotationYaw = 0;
			this.model.rotationYaw = 0;
			this.model.prevRotationYawHead = 0;
			this.model.rotationYawHead = 0;

			RenderWrapper2.renderAndCount(manager, this.model, 0, 0, 0, 0.0F, partialTicks);

			GlStateManager.popMatrix();
			GlStateManager.enableDepth();
		}
	}
}
