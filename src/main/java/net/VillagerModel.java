/*
 * Builds a model from a head with a nose attached, a body, one part holding both arms, and two
 * legs, then poses and draws it. Both constructors set each part's texture size and place pivots
 * relative to yOffset. render calls setRotationAngles first and then draws head, body, legs and
 * arms. The nose has no draw call of its own and is linked to head through addChild.
 */
package net;

public class VillagerModel extends EntityState
{
    public ModelPart2 head;

    public ModelPart2 body;

    public ModelPart2 arms;

    /** Left leg for the villager model. */
    public ModelPart2 leftLeg;

    /** Right leg for the villager model. */
    public ModelPart2 rightLeg;
    public ModelPart2 nose;

    public VillagerModel(float inflate)
    {
        // Defaults to yOffset 0 and a 64x64 texture.
        this(inflate, 0.0F, 64, 64);
    }

    public VillagerModel(float inflate, float yOffset, int textureWidth, int textureHeight)
    {
        this.head = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
        ModelRenderer.setRotationPoint(head, 0.0F, 0.0F + yOffset, 0.0F);

        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 0, 0), -4.0F, -10.0F, -4.0F, 8, 10, 8, inflate);
        this.nose = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
        ModelRenderer.setRotationPoint(nose, 0.0F, yOffset - 2.0F, 0.0F);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(nose, 24, 0), -1.0F, -1.0F, -6.0F, 2, 4, 2, inflate);
        // The nose pivot sits 2 units above the head's (yOffset - 2), and the nose is attached to
        // head instead of being drawn by render.
        ModelRenderer.addChild(head, nose);
        this.body = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
        ModelRenderer.setRotationPoint(body, 0.0F, 0.0F + yOffset, 0.0F);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(body, 16, 20), -4.0F, 0.0F, -3.0F, 8, 12, 6, inflate);
        // The second body box, from texture (0,38), is 18 tall instead of 12 and inflated by an
        // extra 0.5, so it encloses the first box and extends below it.
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(body, 0, 38), -4.0F, 0.0F, -3.0F, 8, 18, 6, inflate + 0.5F);
        this.arms = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
        ModelRenderer.setRotationPoint(arms, 0.0F, 0.0F + yOffset + 2.0F, 0.0F);
        // All arm boxes live in one part, so they always move together: two 4x8x4 boxes at x -8
        // and x 4, joined by an 8x4x4 bar spanning x -4 to 4.
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(arms, 44, 22), -8.0F, -2.0F, -2.0F, 4, 8, 4, inflate);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(arms, 44, 22), 4.0F, -2.0F, -2.0F, 4, 8, 4, inflate);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(arms, 40, 38), -4.0F, 2.0F, -2.0F, 8, 4, 4, inflate);
        this.leftLeg = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 22), textureWidth, textureHeight);
        // With yOffset 0 the leg pivots sit at y 12, where the 12-tall inner body box ends.
        ModelRenderer.setRotationPoint(leftLeg, -2.0F, 12.0F + yOffset, 0.0F);
        ModelRenderer.addBox(leftLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
        this.rightLeg = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 22), textureWidth, textureHeight);
        rightLeg.mirror = true;
        ModelRenderer.setRotationPoint(rightLeg, 2.0F, 12.0F + yOffset, 0.0F);
        ModelRenderer.addBox(rightLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        ModelRenderer.render(head, scale);
        ModelRenderer.render(body, scale);
        ModelRenderer.render(leftLeg, scale);
        ModelRenderer.render(rightLeg, scale);
        ModelRenderer.render(arms, scale);
    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity)
    {
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        // The arms' offsets and pitch are the same constants on every call, whatever the inputs.
        this.arms.offsetY = 3.0F;
        this.arms.offsetZ = -1.0F;
        this.arms.rotateAngleX = -0.75F;
        // Legs swing in opposite phases at half amplitude: limbSwing 0 and limbSwingAmount 1 give
        // 0.7 radians for leftLeg and -0.7 for rightLeg.
        this.leftLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        this.leftLeg.rotateAngleY = 0.0F;
        this.rightLeg.rotateAngleY = 0.0F;
    }
}
