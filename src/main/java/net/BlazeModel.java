/*
 * Builds a 16-unit cube core surrounded by nine rods. The rod lengths come from a Random with a
 * fixed seed, so every instance gets the same lengths. setRotationAngles tilts each rod about X on
 * a cosine wave shifted by the rod's index. render draws the core and the rods inside a pushed
 * matrix that moves them by 0.6 on y.
 */
package net;

import java.util.Random;

public class BlazeModel extends EntityState {

	ModelPart2 core;
	/**
	 * 12 - 3 gives nine rods, laid out in three rows of three.
	 */
	ModelPart2[] rods = new ModelPart2[12 - 3];

	public BlazeModel() {
		int yOffset = -16;
		this.core = new ModelPart2(this, 0, 0);
		ModelParts.addBox(this.core, -8.0F, -8.0F, -8.0F, 16, 16, 16);
		this.core.offsetY += 8;
		Random rand = new Random(1660);
		for (int i = 0; i < this.rods.length; ++i) {
			this.rods[i] = new ModelPart2(this, 0, 0);
			// i % 3 picks the column and i / 3 the row, and odd rows are shifted by -0.5. For i=4:
			// (1 - 0.5 + 0.25) - 1 = -0.25, times 5 gives tx = -1.25; ty is (1 - 1) * 5 = 0.
			float tx = (((i % 3) - ((i / 3) % 2) * 0.5F + 0.25F) / 2.0F * 2.0F - 1.0F) * 5.0F;
			float ty = ((i / 3) / 2.0F * 2.0F - 1.0F) * 5.0F;
			// nextInt(7) returns 0 to 6, so rod lengths range from 8 to 14.
			int length = RandomUtil.nextInt(rand, 7) + 8;
			ModelParts.addBox(this.rods[i], -1.0F, 0.0F, -1.0F, 2, length, 2);
			this.rods[i].offsetX = tx;
			this.rods[i].offsetZ = ty;
			this.rods[i].offsetY = 15;
		}
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
		for (int i = 0; i < this.rods.length; ++i) {
			// Each rod's tilt stays between 0.2 and 0.6 radians, and the index shifts the phase so
			// that the rods move out of step.
			this.rods[i].rotateAngleX = 0.2F * MathUtil.cos(ageInTicks * 0.3F + i) + 0.4F;
		}
	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		GlStateManager.pushMatrix();
		GlStateManager.translate(0.0F, 0.6F, 0.0F);
		ModelParts.render(this.core, scale);
		for (ModelPart2 rod : rods) {
			ModelParts.render(rod, scale);
		}
		// Popping the matrix keeps the 0.6 translation from affecting anything drawn after this
		// model.
		GlStateManager.popMatrix();
	}

}
