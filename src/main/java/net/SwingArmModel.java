/*
 * Builds on HumanoidModel3's pose. After the parent sets its angles, both arms are set to -π/2
 * about X and bent by swingProgress. A slow idle sway on Z and X is then added, with opposite
 * signs for the two arms.
 */
package net;

public class SwingArmModel extends HumanoidModel3 {

	public SwingArmModel() {
		// Defaults to a model size of 0 and a texture of 64x64.
		this(0.0F, false);
	}

	protected SwingArmModel(float modelSize, float modelYOffset, int textureWidthIn, int textureHeightIn) {
		super(modelSize, modelYOffset, textureWidthIn, textureHeightIn);
	}

	public SwingArmModel(float modelSize, boolean halfHeightTexture) {
		// halfHeightTexture selects a 64x32 texture instead of 64x64.
		super(modelSize, 0.0F, 64, halfHeightTexture ? 32 : 64);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entityIn) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		// Despite its name, swingCos is sin(progress·π): 0 at the start and end of a swing and 1
		// at 0.5. At 0.5 the eased value is sin(0.75π) ≈ 0.707.
		float swingCos = MathUtil.sin(this.swingProgress * 3.1415927F);
		float easedSwingCos = MathUtil.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * 3.1415927F);
		this.bipedRightArm.rotateAngleZ = 0.0F;
		this.bipedLeftArm.rotateAngleZ = 0.0F;
		// At rest the arms spread by ±0.1 about Y; at the peak of a swing this becomes 0.1 - 0.6 =
		// -0.5, and the right arm is negated.
		this.bipedRightArm.rotateAngleY = -(0.1F - swingCos * 0.6F);
		this.bipedLeftArm.rotateAngleY = 0.1F - swingCos * 0.6F;
		this.bipedRightArm.rotateAngleX = -1.5707964F;
		this.bipedLeftArm.rotateAngleX = -1.5707964F;
		// At progress 0.5 this subtracts 1.2 - 0.283 ≈ 0.917 from each arm's X angle.
		this.bipedRightArm.rotateAngleX -= swingCos * 1.2F - easedSwingCos * 0.4F;
		this.bipedLeftArm.rotateAngleX -= swingCos * 1.2F - easedSwingCos * 0.4F;
		// The Z sway runs between 0 and 0.1 and has opposite signs on the two arms.
		this.bipedRightArm.rotateAngleZ += MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.bipedLeftArm.rotateAngleZ -= MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		// A second, slower wave of ±0.05 about X, again with opposite signs on the two arms.
		this.bipedRightArm.rotateAngleX += MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		this.bipedLeftArm.rotateAngleX -= MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
	}

}
