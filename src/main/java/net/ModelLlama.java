package net;

public class ModelLlama extends VillagerModel
{
    public boolean isHolding;
    private final ModelPart2 headBase;
    private final ModelPart2 bodyBase;
    
    public ModelLlama(final float modelSize) {
        super(modelSize, 0.0f, 64, 128);
        this.headBase = ModelRenderer.setTextureSize(new ModelPart2(this), 64, 128);
        ModelRenderer.setRotationPoint(this.headBase, 0.0f, -2.0f, 0.0f);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(this.headBase, 0, 0), 0.0f, 3.0f, -6.75f, 1, 1, 1, -0.25f);
        ModelRenderer.addChild(this.nose, this.headBase);
        this.bodyBase = ModelRenderer.setTextureSize(new ModelPart2(this), 64, 128);
        ModelRenderer.setRotationPoint(this.bodyBase, -5.0f, -10.03125f, -5.0f);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(this.bodyBase, 0, 64), 0.0f, 0.0f, 0.0f, 10, 2, 10);
        ModelRenderer.addChild(this.head, this.bodyBase);
        final ModelPart2 chest = ModelRenderer.setTextureSize(new ModelPart2(this), 64, 128);
        ModelRenderer.setRotationPoint(chest, 1.75f, -4.0f, 2.0f);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(chest, 0, 76), 0.0f, 0.0f, 0.0f, 7, 4, 7);
        chest.rotateAngleX = -0.05235988f;
        chest.rotateAngleZ = 0.02617994f;
        ModelRenderer.addChild(this.bodyBase, chest);
        final ModelPart2 tail2 = ModelRenderer.setTextureSize(new ModelPart2(this), 64, 128);
        ModelRenderer.setRotationPoint(tail2, 1.75f, -4.0f, 2.0f);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(tail2, 0, 87), 0.0f, 0.0f, 0.0f, 4, 4, 4);
        tail2.rotateAngleX = -0.10471976f;
        tail2.rotateAngleZ = 0.05235988f;
        ModelRenderer.addChild(chest, tail2);
        final ModelPart2 tail3 = ModelRenderer.setTextureSize(new ModelPart2(this), 64, 128);
        ModelRenderer.setRotationPoint(tail3, 1.75f, -2.0f, 2.0f);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(tail3, 0, 95), 0.0f, 0.0f, 0.0f, 1, 2, 1, 0.25f);
        tail3.rotateAngleX = -0.20943952f;
        tail3.rotateAngleZ = 0.10471976f;
        ModelRenderer.addChild(tail2, tail3);
    }
    
    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity4 entityIn) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        this.nose.rotationPointX = (this.nose.rotationPointY = (this.nose.rotationPointZ = 0.0f));
        final float f = 0.01f * (EntityUtil.getAirTicks(entityIn) % 10);
        this.nose.rotateAngleX = MathHelper3.cos(entityIn.ticksExisted * f) * 4.5f * 3.1415927f / 180.0f;
        this.nose.rotateAngleY = 0.0f;
        this.nose.rotateAngleZ = MathHelper3.sin(entityIn.ticksExisted * f) * 2.5f * 3.1415927f / 180.0f;
        if (this.isHolding) {
            this.nose.rotateAngleX = -0.9f;
            this.nose.rotationPointZ = -0.09375f;
            this.nose.rotationPointY = 0.1875f;
        }
    }
}
