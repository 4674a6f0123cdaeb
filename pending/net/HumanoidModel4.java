/*
 * Builds a large humanoid from six parts on a 128 by 128 texture and poses them. The constructors
 * chain to one that lays out every box; render sets head and leg angles from the view and walk
 * inputs, then draws all six parts. Arm angles are written only by animate, so they keep whatever
 * it last set.
 */
package net;

public class HumanoidModel4 extends EntityState {

	public ModelPart2 coreHead;
	public ModelPart2 coreBody;
	public ModelPart2 leftArm;
	public ModelPart2 rightArm;
	public ModelPart2 leftLeg;
	public ModelPart2 rightLeg;

	public HumanoidModel4(){
		this(0.0f);
	}
	public HumanoidModel4(float width){
		this(width, -7f);
	}
	/**
	 * width inflates every box (the lower body box by width + 0.5); offset shifts head, body and
	 * legs vertically, while the arms stay at a fixed -7, which the default offset matches.
	 */
	public HumanoidModel4(float width, float offset){
		int textureWidth = 128;
		int textureHeight = 128;
		coreHead = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
		ModelRenderer.setOffset(coreHead, 0.0f, 0.0f + offset, -2.0f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(coreHead, 0, 0), -4.0f, -12.0f, -5.5f, 8, 10, 8, width);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(coreHead, 24, 0), -1.0f, -5.0f, -7.5f, 2, 4, 2, width);

		coreBody = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
		ModelRenderer.setOffset(coreBody, 0.0f, 0.0f + offset, 0.0f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(coreBody, 0, 40), -9.0f, -2.0f, -6.0f, 18, 12, 11, width);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(coreBody, 0, 70), -4.5f, 10.0f, -3.0f, 9, 5, 6, width + 0.5f);

		leftArm = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
		ModelRenderer.setOffset(leftArm, 0.0f, -7.0f, 0.0f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(leftArm, 60, 21), -13.0f, -2.5f, -3.0f, 4, 30, 6, width);

		rightArm = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
		ModelRenderer.setOffset(rightArm, 0.0f, -7.0f, 0.0f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(rightArm, 60, 58), 9.0f, -2.5f, -3.0f, 4, 30, 6, width);

		leftLeg = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 22), textureWidth, textureHeight);
		ModelRenderer.setOffset(leftLeg, -4.0f, 18.0f + offset, 0.0f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(leftLeg, 37, 0), -3.5f, -3.0f, -3.0f, 6, 16, 5, width);
		rightLeg = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 22), textureWidth, textureHeight);
		rightLeg.mirror = true;
		ModelRenderer.setOffset(ModelRenderer.withTextureOffset(rightLeg, 60, 0), 5.0f, 18.0f + offset, 0.0f);
		ModelRenderer.addBox(rightLeg, -3.5f, -3.0f, -3.0f, 6, 16, 5, width);
	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ModelRenderer.render(coreHead, scale);
		ModelRenderer.render(coreBody, scale);
		ModelRenderer.render(leftLeg, scale);
		ModelRenderer.render(rightLeg, scale);
		ModelRenderer.render(leftArm, scale);
		ModelRenderer.render(rightArm, scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity){
		// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
		coreHead.rotateAngleY = netHeadYaw / (180f / (float)Math.PI);
		coreHead.rotateAngleX = headPitch / (180f / (float)Math.PI);
		// Opposite signs swing the legs in antiphase: at limbSwing 0 and limbSwingAmount 1,
		// oscillate gives 1, so the left leg sits at -1.5 and the right at 1.5.
		leftLeg.rotateAngleX = -1.5f * oscillate(limbSwing, 13.0f) * limbSwingAmount;
		rightLeg.rotateAngleX = 1.5f * oscillate(limbSwing, 13.0f) * limbSwingAmount;
		leftLeg.rotateAngleY = 0.0f;
		rightLeg.rotateAngleY = 0.0f;
	}

	@Override
	public void animate(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks){
		PlayerEntity player = (PlayerEntity)entity;
		int height = RandomAccessor.getHeight(player);
		// A positive height moves both arms together between -3.5 and -0.5 (base -2.0 plus 1.5
		// times a wave in [-1,1]); the return skips the seed branch entirely.
		if(height > 0){
			leftArm.rotateAngleX = -2.0f + 1.5f * oscillate(height - partialTicks, 10.0f);
			rightArm.rotateAngleX = -2.0f + 1.5f * oscillate(height - partialTicks, 10.0f);
			return;
		}
		int seed = RandomAccessor.getSeed(player);
		// A positive seed raises only the left arm, held near -0.8 (between -0.825 and -0.775),
		// and zeroes the right; otherwise each arm swings opposite its leg, scaled by
		// limbSwingAmount.
		if(seed > 0){
			leftArm.rotateAngleX = -0.8f + 0.025f * oscillate(seed, 70.0f);
			rightArm.rotateAngleX = 0.0f;
		}else{
			leftArm.rotateAngleX = (-0.2f + 1.5f * oscillate(limbSwing, 13.0f)) * limbSwingAmount;
			rightArm.rotateAngleX = (-0.2f - 1.5f * oscillate(limbSwing, 13.0f)) * limbSwingAmount;
		}
	}

	/**
	 * Triangle wave of the given period: 0 gives 1, period/2 gives -1, linear in between; for
	 * period 13, angle 3.25 gives (|3.25 - 6.5| - 3.25) / 3.25 = 0. A negative angle keeps its
	 * sign under %, so the result can then exceed 1.
	 */
	private float oscillate(float angle, float period){
		return (MathHelper2.absFloat(angle % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
	}
}
