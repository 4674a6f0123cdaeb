package net;

public class ModelRabbit extends EntityState
{
    public ModelPart2 body;
    public ModelPart2 head;
    public ModelPart2 rightHindLeg;
    public ModelPart2 leftHindLeg;
    public ModelPart2 rightArm;
    public ModelPart2 leftArm;
    public ModelPart2 leftEar;
    public ModelPart2 rightEar;

    public ModelRabbit() {
        final int i = 16;
        this.body = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(this.body, -2.0f, -6.0f, -2.0f, 4, 6, 3, 0.0f);
        ModelRenderer.setRotationPoint(this.body, 0.0f, 15.0f, -4.0f);
        this.leftEar = new ModelPart2(this, 14, 0);
        ModelRenderer.addBox(this.leftEar, -2.0f, -4.0f, -4.0f, 4, 2, 2, 0.0f);
        ModelRenderer.setRotationPoint(this.leftEar, 0.0f, 15.0f, -4.0f);
        this.rightEar = new ModelPart2(this, 14, 4);
        ModelRenderer.addBox(this.rightEar, -1.0f, -2.0f, -3.0f, 2, 2, 2, 0.0f);
        ModelRenderer.setRotationPoint(this.rightEar, 0.0f, 15.0f, -4.0f);
        this.head = new ModelPart2(this, 0, 9);
        ModelRenderer.addBox(this.head, -3.0f, -4.0f, -3.0f, 6, 8, 6, 0.0f);
        ModelRenderer.setRotationPoint(this.head, 0.0f, 16.0f, 0.0f);
        this.rightHindLeg = new ModelPart2(this, 26, 0);
        ModelRenderer.addBox(this.rightHindLeg, -1.0f, 0.0f, -3.0f, 3, 5, 3);
        ModelRenderer.setRotationPoint(this.rightHindLeg, -2.0f, 19.0f, 1.0f);
        this.leftHindLeg = new ModelPart2(this, 26, 0);
        ModelRenderer.addBox(this.leftHindLeg, -1.0f, 0.0f, -3.0f, 3, 5, 3);
        ModelRenderer.setRotationPoint(this.leftHindLeg, 1.0f, 19.0f, 1.0f);
        this.rightArm = new ModelPart2(this, 24, 13);
        ModelRenderer.addBox(this.rightArm, 0.0f, 0.0f, -3.0f, 1, 4, 6);
        ModelRenderer.setRotationPoint(this.rightArm, -4.0f, 13.0f, 0.0f);
        this.leftArm = new ModelPart2(this, 24, 13);
        ModelRenderer.addBox(this.leftArm, -1.0f, 0.0f, -3.0f, 1, 4, 6);
        ModelRenderer.setRotationPoint(this.leftArm, 4.0f, 13.0f, 0.0f);
    }

    @Override
    public void render(final Entity4 entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        if (this.isChild) {
            float f = 2.0f;
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0f, 5.0f * scaleFactor, 2.0f * scaleFactor);
            ModelRenderer.render(this.body, scaleFactor);
            ModelRenderer.render(this.leftEar, scaleFactor);
            ModelRenderer.render(this.rightEar, scaleFactor);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(0.5f, 0.5f, 0.5f);
            GlStateManager.translate(0.0f, 24.0f * scaleFactor, 0.0f);
            ModelRenderer.render(this.head, scaleFactor);
            ModelRenderer.render(this.rightHindLeg, scaleFactor);
            ModelRenderer.render(this.leftHindLeg, scaleFactor);
            ModelRenderer.render(this.rightArm, scaleFactor);
            ModelRenderer.render(this.leftArm, scaleFactor);
            GlStateManager.popMatrix();
        }
        else {
            ModelRenderer.render(this.body, scaleFactor);
            ModelRenderer.render(this.leftEar, scaleFactor);
            ModelRenderer.render(this.rightEar, scaleFactor);
            ModelRenderer.render(this.head, scaleFactor);
            ModelRenderer.render(this.rightHindLeg, scaleFactor);
            ModelRenderer.render(this.leftHindLeg, scaleFactor);
            ModelRenderer.render(this.rightArm, scaleFactor);
            ModelRenderer.render(this.leftArm, scaleFactor);
        }
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity4 entityIn) {
        this.body.rotateAngleX = headPitch / 57.295776f;
        this.body.rotateAngleY = netHeadYaw / 57.295776f;
        this.leftEar.rotateAngleX = this.body.rotateAngleX;
        this.leftEar.rotateAngleY = this.body.rotateAngleY;
        this.rightEar.rotateAngleX = this.body.rotateAngleX;
        this.rightEar.rotateAngleY = this.body.rotateAngleY;
        this.head.rotateAngleX = 1.5707964f;
        this.rightHindLeg.rotateAngleX = MathHelper3.sin(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper3.sin(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
        this.rightArm.rotateAngleZ = ageInTicks;
        this.leftArm.rotateAngleZ = -ageInTicks;
    }
}
