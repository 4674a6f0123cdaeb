package net;

public class ModelWings extends EntityState
{
    public ModelPart2 leftWing;
    public ModelPart2 rightWing;
    public ModelPart2 leftWingFlap;
    public ModelPart2 rightWingFlap;
    public ModelPart2 leftWingTip;
    public ModelPart2 rightWingTip;
    public ModelPart2 wingBase;

    public ModelWings() {
        this.leftWing = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 0, 0), -6.0f, -5.0f, 0.0f, 6, 10, 0);
        this.rightWing = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 16, 0), 0.0f, -5.0f, 0.0f, 6, 10, 0);
        this.leftWingFlap = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 0, 10), 0.0f, -4.0f, -0.99f, 5, 8, 1);
        this.rightWingFlap = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 12, 10), 0.0f, -4.0f, -0.01f, 5, 8, 1);
        this.leftWingTip = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 24, 10), 0.0f, -4.0f, 0.0f, 5, 8, 0);
        this.rightWingTip = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 24, 10), 0.0f, -4.0f, 0.0f, 5, 8, 0);
        this.wingBase = ModelRenderer.addBox(ModelRenderer.setTextureOffset(new ModelPart2(this), 12, 0), -1.0f, -5.0f, 0.0f, 2, 10, 0);
        ModelRenderer.setRotationPoint(this.leftWing, 0.0f, 0.0f, -1.0f);
        ModelRenderer.setRotationPoint(this.rightWing, 0.0f, 0.0f, 1.0f);
        this.wingBase.rotateAngleY = 1.5707964f;
    }

    @Override
    public void render(final Entity4 entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        ModelRenderer.render(this.leftWing, scaleFactor);
        ModelRenderer.render(this.rightWing, scaleFactor);
        ModelRenderer.render(this.wingBase, scaleFactor);
        ModelRenderer.render(this.leftWingFlap, scaleFactor);
        ModelRenderer.render(this.rightWingFlap, scaleFactor);
        ModelRenderer.render(this.leftWingTip, scaleFactor);
        ModelRenderer.render(this.rightWingTip, scaleFactor);
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity4 entityIn) {
        float f = (MathHelper3.cos(limbSwing * 0.02f) * 0.1f + 1.25f) * netHeadYaw;
        this.leftWing.rotateAngleY = 3.1415927f + f;
        this.rightWing.rotateAngleY = -f;
        this.leftWingFlap.rotateAngleY = f;
        this.rightWingFlap.rotateAngleY = -f;
        this.leftWingTip.rotateAngleY = f - f * 2.0f * limbSwingAmount;
        this.rightWingTip.rotateAngleY = f - f * 2.0f * ageInTicks;
        this.leftWingFlap.offsetX = MathHelper3.cos(f);
        this.rightWingFlap.offsetX = MathHelper3.cos(f);
        this.leftWingTip.offsetX = MathHelper3.cos(f);
        this.rightWingTip.offsetX = MathHelper3.cos(f);
    }
}
