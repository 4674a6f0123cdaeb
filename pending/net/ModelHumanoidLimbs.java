package net;

public class ModelHumanoidLimbs extends SwingArmModel
{
    public ModelHumanoidLimbs() {
        this(0.0f, false);
    }

    public ModelHumanoidLimbs(final float modelSize, final boolean skipLimbs) {
        super(modelSize, 0.0f, 64, 32);
        if (!skipLimbs) {
            this.bipedRightArm = new ModelPart2(this, 40, 16);
            ModelRenderer.addBox(this.bipedRightArm, -1.0f, -2.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.bipedRightArm, -5.0f, 2.0f, 0.0f);
            this.bipedLeftArm = new ModelPart2(this, 40, 16);
            this.bipedLeftArm.mirror = true;
            ModelRenderer.addBox(this.bipedLeftArm, -1.0f, -2.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.bipedLeftArm, 5.0f, 2.0f, 0.0f);
            this.bipedRightLeg = new ModelPart2(this, 0, 16);
            ModelRenderer.addBox(this.bipedRightLeg, -1.0f, 0.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.bipedRightLeg, -2.0f, 12.0f, 0.0f);
            this.bipedLeftLeg = new ModelPart2(this, 0, 16);
            this.bipedLeftLeg.mirror = true;
            ModelRenderer.addBox(this.bipedLeftLeg, -1.0f, 0.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.bipedLeftLeg, 2.0f, 12.0f, 0.0f);
        }
    }

    @Override
    public void setLivingAnimations(final LivingCreature entitylivingbaseIn, final float limbSwing, final float limbSwingAmount, final float partialTickTime) {
        this.isSneak = (ArmPoseUtil.getArmPose((PosedEntity)entitylivingbaseIn) == 1);
        super.setLivingAnimations(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity4 entityIn) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }
}
