/*
 * Builds a four-legged model from a head, a body and four legs whose box sizes and pivots derive
 * from legHeight, then poses and draws it. render first calls setRotationAngles, which turns head
 * pitch and yaw from degrees into radians, gives the body a fixed pitch and swings the legs in two
 * opposite phases. Subclasses can reassign the part fields and offsetY or offsetZ after this
 * constructor returns, because render reads them only when it draws.
 */
package net;

public class QuadrupedModel2 extends EntityState
{
    /**
     * The field initializer runs before the constructor body, so head already exists when the
     * constructor adds its box.
     */
    public ModelPart2 head = new ModelPart2(this, 0, 0);
    public ModelPart2 body;
    public ModelPart2 leftLeg;
    public ModelPart2 rightLeg;
    public ModelPart2 leftHindLeg;
    public ModelPart2 rightHindLeg;
    /**
     * Read only by the child branch of render, where they shift the full-size head in scale units.
     */
    protected float offsetY = 8.0F;
    protected float offsetZ = 4.0F;

    public QuadrupedModel2(int legHeight, float inflate)
    {
        ModelRenderer.addBox(head, -4.0F, -4.0F, -8.0F, 8, 8, 8, inflate);
        // Pivots are derived from legHeight so the feet stay at y 24. With legHeight 12 the head
        // pivot is at 6, the body at 5 and the legs at 12, and a 12-tall leg box ends at 24.
        ModelRenderer.setRotationPoint(head, 0.0F, 18 - legHeight, -6.0F);
        this.body = new ModelPart2(this, 28, 8);
        ModelRenderer.addBox(body, -5.0F, -10.0F, -7.0F, 10, 16, 8, inflate);
        ModelRenderer.setRotationPoint(body, 0.0F, 17 - legHeight, 2.0F);
        this.leftLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(leftLeg, -2.0F, 0.0F, -2.0F, 4, legHeight, 4, inflate);
        ModelRenderer.setRotationPoint(leftLeg, -3.0F, 24 - legHeight, 7.0F);
        this.rightLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(rightLeg, -2.0F, 0.0F, -2.0F, 4, legHeight, 4, inflate);
        ModelRenderer.setRotationPoint(rightLeg, 3.0F, 24 - legHeight, 7.0F);
        this.leftHindLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(leftHindLeg, -2.0F, 0.0F, -2.0F, 4, legHeight, 4, inflate);
        ModelRenderer.setRotationPoint(leftHindLeg, -3.0F, 24 - legHeight, -5.0F);
        this.rightHindLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(rightHindLeg, -2.0F, 0.0F, -2.0F, 4, legHeight, 4, inflate);
        ModelRenderer.setRotationPoint(rightHindLeg, 3.0F, 24 - legHeight, -5.0F);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (this.isChild)
        {
            float childScale = 2.0F;
            GlStateManager.pushMatrix();
            // Child layout: the head stays full size, shifted by offsetY and offsetZ. The body and
            // legs are halved and moved down 24 * scale, and each push is paired with a pop.
            GlStateManager.translate(0.0F, this.offsetY * scale, this.offsetZ * scale);
            ModelRenderer.render(head, scale);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(0.5F, 0.5F, 0.5F);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
            ModelRenderer.render(body, scale);
            ModelRenderer.render(leftLeg, scale);
            ModelRenderer.render(rightLeg, scale);
            ModelRenderer.render(leftHindLeg, scale);
            ModelRenderer.render(rightHindLeg, scale);
            GlStateManager.popMatrix();
        }
        else
        {
            ModelRenderer.render(head, scale);
            ModelRenderer.render(body, scale);
            ModelRenderer.render(leftLeg, scale);
            ModelRenderer.render(rightLeg, scale);
            ModelRenderer.render(leftHindLeg, scale);
            ModelRenderer.render(rightHindLeg, scale);
        }
    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity)
    {
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        // A fixed π/2 pitch turns the body box, built 16 units along y, so that it lies along z.
        this.body.rotateAngleX = ((float)Math.PI / 2F);
        // leftLeg and rightHindLeg share one phase, and the other two add π. For example,
        // limbSwing 0 and limbSwingAmount 1 give 1.4 radians for leftLeg and -1.4 for rightLeg.
        this.leftLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.rightLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightHindLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
