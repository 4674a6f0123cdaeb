package net;

public class ModelPig extends QuadrupedModel2
{
    private float swingProgress;
    
    public ModelPig() {
        super(12, 0.0f);
        this.head = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(this.head, -3.0f, -4.0f, -4.0f, 6, 6, 6, 0.6f);
        ModelRenderer.setRotationPoint(this.head, 0.0f, 6.0f, -8.0f);
        this.body = new ModelPart2(this, 28, 8);
        ModelRenderer.addBox(this.body, -4.0f, -10.0f, -7.0f, 8, 16, 6, 1.75f);
        ModelRenderer.setRotationPoint(this.body, 0.0f, 5.0f, 2.0f);
        final float offset = 0.5f;
        this.leftLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(this.leftLeg, -2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
        ModelRenderer.setRotationPoint(this.leftLeg, -3.0f, 12.0f, 7.0f);
        this.rightLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(this.rightLeg, -2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
        ModelRenderer.setRotationPoint(this.rightLeg, 3.0f, 12.0f, 7.0f);
        this.leftHindLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(this.leftHindLeg, -2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
        ModelRenderer.setRotationPoint(this.leftHindLeg, -3.0f, 12.0f, -5.0f);
        this.rightHindLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(this.rightHindLeg, -2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
        ModelRenderer.setRotationPoint(this.rightHindLeg, 3.0f, 12.0f, -5.0f);
    }
    
    @Override
    public void setLivingAnimations(final LivingCreature entitylivingbaseIn, final float limbSwing, final float limbSwingAmount, final float partialTickTime) {
        super.setLivingAnimations(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
        this.head.offsetY = 6.0f + AnimationUtil.getSwingOffset((SwingingEntity)entitylivingbaseIn, partialTickTime) * 9.0f;
        this.swingProgress = AnimationUtil.getSwingAngle((SwingingEntity)entitylivingbaseIn, partialTickTime);
    }
    
    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity4 entityIn) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        this.head.rotateAngleX = this.swingProgress;
    }
}
