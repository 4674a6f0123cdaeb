/*
 * Builds a three-box model on a 128 by 64 texture: a 30 by 5 by 14 lid and a 2 by 4 by 1 latch,
 * both offset to Y 7, and a 30 by 10 by 14 base at Y 6.
 */
package net;

public class ChestLidModel extends ModelBase2
{
    public ChestLidModel()
    {
        this.lid = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 0), 128, 64);
        ModelRenderer.addBox(this.lid, 0.0F, -5.0F, -14.0F, 30, 5, 14, 0.0F);
        this.lid.offsetX = 1.0F;
        this.lid.offsetY = 7.0F;
        this.lid.offsetZ = 15.0F;
        this.latch = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 0), 128, 64);
        ModelRenderer.addBox(this.latch, -1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        this.latch.offsetX = 16.0F;
        this.latch.offsetY = 7.0F;
        this.latch.offsetZ = 15.0F;
        this.base = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 19), 128, 64);
        ModelRenderer.addBox(this.base, 0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
        this.base.offsetX = 1.0F;
        this.base.offsetY = 6.0F;
        this.base.offsetZ = 1.0F;
    }
}
