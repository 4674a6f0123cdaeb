/*
 * Extends the humanoid model with outer layers (sleeves, leg overlays, jacket), a hat layer and a
 * cape, with a slim-arm variant. setRotationAngles lets the superclass pose the base parts, copies
 * those angles onto each overlay and posts a ModelTexturePair to MotionApplier. render draws the
 * base model and then the overlays inside a pushed matrix, while renderHat, renderCape and the
 * sleeve methods draw single parts on demand.
 */
package net;

public class PlayerModel extends HumanoidModel3
{
    public ModelPart2 leftSleeve;
    public ModelPart2 rightSleeve;
    public ModelPart2 rightLeg;
    public ModelPart2 leftLeg;
    public ModelPart2 jacket;
    private ModelPart2 cape;
    private ModelPart2 hatLayer;
    /**
     * Fixed at construction; selects 3-wide arms and the one-unit shift in postRenderRightArm.
     */
    private boolean slim;

    public PlayerModel(float size, boolean slim)
    {
        super(size, 0.0F, 64, 64);
        this.slim = slim;
        this.hatLayer = new ModelPart2(this, 24, 0);
        ModelRenderer.addBox(this.hatLayer, -3.0F, -6.0F, -1.0F, 6, 6, 1, size);
        this.cape = new ModelPart2(this, 0, 0);
        // The cape gets its own texture size of 64 by 32.
        ModelRenderer.setTextureSize(this.cape, 64, 32);
        ModelRenderer.addBox(this.cape, -5.0F, 0.0F, -1.0F, 10, 16, 1, size);
        // Slim arms are 3 wide with pivot Y 2.5, default arms 4 wide at 2.0; the default branch
        // leaves bipedRightArm as the superclass built it.
        if (slim)
        {
            this.bipedLeftArm = new ModelPart2(this, 32, 48);
            ModelRenderer.addBox(this.bipedLeftArm, -1.0F, -2.0F, -2.0F, 3, 12, 4, size);
            ModelRenderer.setOffset(this.bipedLeftArm, 5.0F, 2.5F, 0.0F);
            this.bipedRightArm = new ModelPart2(this, 40, 16);
            ModelRenderer.addBox(this.bipedRightArm, -2.0F, -2.0F, -2.0F, 3, 12, 4, size);
            ModelRenderer.setOffset(this.bipedRightArm, -5.0F, 2.5F, 0.0F);
            this.leftSleeve = new ModelPart2(this, 48, 48);
            // Overlay parts are inflated by an extra 0.25 so they enclose the base parts whose
            // angles they copy.
            ModelRenderer.addBox(this.leftSleeve, -1.0F, -2.0F, -2.0F, 3, 12, 4, size + 0.25F);
            ModelRenderer.setOffset(this.leftSleeve, 5.0F, 2.5F, 0.0F);
            this.rightSleeve = new ModelPart2(this, 40, 32);
            ModelRenderer.addBox(this.rightSleeve, -2.0F, -2.0F, -2.0F, 3, 12, 4, size + 0.25F);
            ModelRenderer.setOffset(this.rightSleeve, -5.0F, 2.5F, 10.0F);
        }
        else
        {
            this.bipedLeftArm = new ModelPart2(this, 32, 48);
            ModelRenderer.addBox(this.bipedLeftArm, -1.0F, -2.0F, -2.0F, 4, 12, 4, size);
            ModelRenderer.setOffset(this.bipedLeftArm, 5.0F, 2.0F, 0.0F);
            this.leftSleeve = new ModelPart2(this, 48, 48);
            ModelRenderer.addBox(this.leftSleeve, -1.0F, -2.0F, -2.0F, 4, 12, 4, size + 0.25F);
            ModelRenderer.setOffset(this.leftSleeve, 5.0F, 2.0F, 0.0F);
            this.rightSleeve = new ModelPart2(this, 40, 32);
            ModelRenderer.addBox(this.rightSleeve, -3.0F, -2.0F, -2.0F, 4, 12, 4, size + 0.25F);
            ModelRenderer.setOffset(this.rightSleeve, -5.0F, 2.0F, 10.0F);
        }
        this.bipedLeftLeg = new ModelPart2(this, 16, 48);
        ModelRenderer.addBox(this.bipedLeftLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, size);
        ModelRenderer.setOffset(this.bipedLeftLeg, 1.9F, 12.0F, 0.0F);
        // rightLeg sits at X 1.9 like bipedLeftLeg and copies that leg's angles, while leftLeg
        // pairs with bipedRightLeg at -1.9; keep offsets and the copies in setRotationAngles
        // paired the same way.
        this.rightLeg = new ModelPart2(this, 0, 48);
        ModelRenderer.addBox(this.rightLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, size + 0.25F);
        ModelRenderer.setOffset(this.rightLeg, 1.9F, 12.0F, 0.0F);
        this.leftLeg = new ModelPart2(this, 0, 32);
        ModelRenderer.addBox(this.leftLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, size + 0.25F);
        ModelRenderer.setOffset(this.leftLeg, -1.9F, 12.0F, 0.0F);
        this.jacket = new ModelPart2(this, 16, 32);
        ModelRenderer.addBox(this.jacket, -4.0F, 0.0F, -2.0F, 8, 12, 4, size + 0.25F);
        ModelRenderer.setOffset(this.jacket, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The push/pop pair confines the child scaling or sneak translation to the overlays drawn
        // below.
        GlStateManager.pushMatrix();

        if (this.isChild)
        {
            // Children are drawn at half size and translated by 24 * scale in Y, for example 1.5
            // units at scale 0.0625.
            float f = 2.0F;
            GlStateManager.scale(1.0F / f, 1.0F / f, 1.0F / f);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
        }
        else
        {
            if (EntityUtil.isSneaking(entity))
            {
                GlStateManager.translate(0.0F, 0.2F, 0.0F);
            }
        }

        ModelRenderer.render(this.rightLeg, scale);
        ModelRenderer.render(this.leftLeg, scale);
        ModelRenderer.render(this.leftSleeve, scale);
        ModelRenderer.render(this.rightSleeve, scale);
        ModelRenderer.render(this.jacket, scale);

        GlStateManager.popMatrix();
    }

    public void renderHat(float scale)
    {
        // Takes the head's current angles and clears the X and Y offsets so the hat follows the
        // head pose.
        this.copyModelAngles(this.bipedHead, this.hatLayer);
        this.hatLayer.offsetX = 0.0F;
        this.hatLayer.offsetY = 0.0F;
        ModelRenderer.render(this.hatLayer, scale);
    }

    public void renderCape(float scale)
    {
        ModelRenderer.render(this.cape, scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity4 entity)
    {
        // Must run first: the overlays copy angles the superclass has just computed.
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.copyModelAngles(this.bipedLeftLeg, this.rightLeg);
        this.copyModelAngles(this.bipedRightLeg, this.leftLeg);
        this.copyModelAngles(this.bipedLeftArm, this.leftSleeve);
        this.copyModelAngles(this.bipedRightArm, this.rightSleeve);
        this.copyModelAngles(this.bipedBody, this.jacket);
        // Posted after every copy, so whatever MotionApplier does with the pair sees the final
        // overlay angles.
        MotionApplier.post(new ModelTexturePair(entity, this));
    }

    public void expandRightSleeve()
    {
        // Uses a fixed scale of 0.0625 regardless of caller; the sleeve keeps whatever angles were
        // last copied onto it.
        ModelRenderer.render(this.bipedRightArm, 0.0625F);
        ModelRenderer.render(this.rightSleeve, 0.0625F);
    }

    public void expandLeftSleeve()
    {
        ModelRenderer.render(this.bipedLeftArm, 0.0625F);
        ModelRenderer.render(this.leftSleeve, 0.0625F);
    }

    @Override
    public void setVisible(boolean visible)
    {
        // The superclass call is followed by the seven parts this class adds, cape and hat layer
        // included.
        super.setVisible(visible);
        this.leftSleeve.visible = visible;
        this.rightSleeve.visible = visible;
        this.rightLeg.visible = visible;
        this.leftLeg.visible = visible;
        this.jacket.visible = visible;
        this.cape.visible = visible;
        this.hatLayer.visible = visible;
    }

    @Override
    public void postRenderRightArm(float scale)
    {
        if (slim)
        {
            // The slim arm is shifted one unit in X only for this draw; the decrement must follow
            // so the offset does not drift between frames.
            ++this.bipedRightArm.offsetX;
            ModelRenderer.renderWithPose(this.bipedRightArm, scale);
            --this.bipedRightArm.offsetX;
        }
        else
        {
            ModelRenderer.renderWithPose(this.bipedRightArm, scale);
        }
    }
}
