package net;

public class ModelCow extends QuadrupedModel2
{
    private float swingProgress;
    
    public ModelCow() {
        super(12, 0.0f);
        this.head = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(this.head, -3.0f, -4.0f, -6.0f, 6, 6, 8, 0.0f);
        ModelRenderer.setRotationPoint(this.head, 0.0f, 6.0f, -8.0f);
        this.body = new ModelPart2(this, 28, 8);
        ModelRenderer.addBox(this.body, -4.0f, -10.0f, -7.0f, 8, 16, 6, 0.0f);
        ModelRenderer.setRotationPoint(this.body, 0.0f, 5.0f, 2.0f);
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
