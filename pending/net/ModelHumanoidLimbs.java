package net;

public class ModelHumanoidLimbs extends SwingArmModel
{
    public ModelHumanoidLimbs() {
        this(0.0f, false);
    }

    public ModelHumanoidLimbs(final float modelSize, final boolean skipLimbs) {
        super(modelSize, 0.0f, 64, 32);
        if (!skipLimbs) {
            this.rightArm = new ModelPart2(this, 40, 16);
            ModelRenderer.addBox(this.rightArm, -1.0f, -2.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.rightArm, -5.0f, 2.0f, 0.0f);
            this.leftArm = new ModelPart2(this, 40, 16);
            this.leftArm.mirror = true;
            ModelRenderer.addBox(this.leftArm, -1.0f, -2.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.leftArm, 5.0f, 2.0f, 0.0f);
            this.rightLeg = new ModelPart2(this, 0, 16);
            ModelRenderer.addBox(this.rightLeg, -1.0f, 0.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.rightLeg, -2.0f, 12.0f, 0.0f);
            this.leftLeg = new ModelPart2(this, 0, 16);
            this.leftLeg.mirror = true;
            ModelRenderer.addBox(this.leftLeg, -1.0f, 0.0f, -1.0f, 2, 12, 2, modelSize);
            ModelRenderer.setRotationPoint(this.leftLeg, 2.0f, 12.0f, 0.0f);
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
