package net;

/** A chest: its base, its lid and the latch on the lid's front, one block wide. */
public class ModelBase2 extends EntityState {
    public ModelPart2 lid = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 0), 64, 64);
    public ModelPart2 base;
    public ModelPart2 latch;

    public ModelBase2() {
        ModelRenderer.addBox(this.lid, 0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
        this.lid.offsetX = 1.0F;
        this.lid.offsetY = 7.0F;
        this.lid.offsetZ = 15.0F;
        this.latch = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 0), 64, 64);
        ModelRenderer.addBox(this.latch, -1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        this.latch.offsetX = 8.0F;
        this.latch.offsetY = 7.0F;
        this.latch.offsetZ = 15.0F;
        this.base = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 19), 64, 64);
        ModelRenderer.addBox(this.base, 0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
        this.base.offsetX = 1.0F;
        this.base.offsetY = 6.0F;
        this.base.offsetZ = 1.0F;
    }

    /** Draws the chest; the latch opens with the lid. */
    public void invoke() {
        this.latch.rotateAngleX = this.lid.rotateAngleX;
        ModelRenderer.render(this.lid, 0.0625F);
        ModelRenderer.render(this.latch, 0.0625F);
        ModelRenderer.render(this.base, 0.0625F);
    }
}
