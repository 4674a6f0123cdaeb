/*
 * Builds an entity model from a core body carrying twelve rods, a mouth and a three-link lower
 * chain, then animates it each frame. Every part is attached under core, so render poses the model
 * through setRotationAngles and then draws core alone. Rods pulse with age and pull inward as
 * brightness drops, the mouth shifts toward a viewer or target, and the lower chain sways with
 * swing progress.
 */
package net;

public class BlazeModel2 extends EntityState
{
    private final ModelPart2 core;
    private final ModelPart2 mouth;
    /**
     * Twelve rods, matching the twelve-entry angle and offset tables and the hard-coded loop bound
     * in setRotationAngles.
     */
    private final ModelPart2[] rods;
    /**
     * Linked as a chain: [0] is a child of core, [1] of [0] and [2] of [1].
     */
    private final ModelPart2[] lowerParts;

    public BlazeModel2()
    {
        this.textureWidth = 64;
        this.textureHeight = 64;
        this.rods = new ModelPart2[12];
        this.core = new ModelPart2(this);
        // Core is a 12x12x16 box with 2-wide side slabs, the right one mirrored, and 2-high plates
        // above and below.
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.core, 0, 0), -6.0F, 10.0F, -8.0F, 12, 12, 16);
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.core, 0, 28), -8.0F, 10.0F, -6.0F, 2, 12, 12);
        ModelRenderer.addMirroredCuboid(ModelRenderer.setTextureOffset(this.core, 0, 28), 6.0F, 10.0F, -6.0F, 2, 12, 12, true);
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.core, 16, 40), -6.0F, 8.0F, -6.0F, 12, 2, 12);
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.core, 16, 40), -6.0F, 22.0F, -6.0F, 12, 2, 12);
        for (int i = 0; i < this.rods.length; i++)
        {
            this.rods[i] = new ModelPart2(this, 0, 0);
            ModelRenderer.addCuboid(this.rods[i], -1.0F, -4.5F, -1.0F, 2, 9, 2);
            ModelRenderer.addChild(this.core, this.rods[i]);
        }

        this.mouth = new ModelPart2(this, 8, 0);
        ModelRenderer.addCuboid(this.mouth, -1.0F, 15.0F, 0.0F, 2, 2, 1);
        ModelRenderer.addChild(this.core, this.mouth);

        this.lowerParts = new ModelPart2[3];
        this.lowerParts[0] = new ModelPart2(this, 40, 0);
        ModelRenderer.addCuboid(this.lowerParts[0], -2.0F, 14.0F, 7.0F, 4, 4, 8);
        this.lowerParts[1] = new ModelPart2(this, 0, 54);
        ModelRenderer.addCuboid(this.lowerParts[1], 0.0F, 14.0F, 0.0F, 3, 3, 7);
        this.lowerParts[2] = new ModelPart2(this);
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.lowerParts[2], 41, 32), 0.0F, 14.0F, 0.0F, 2, 2, 6);
        ModelRenderer.addCuboid(ModelRenderer.setTextureOffset(this.lowerParts[2], 25, 19), 1.0F, 10.5F, 3.0F, 1, 9, 9);
        ModelRenderer.addChild(this.core, this.lowerParts[0]);
        ModelRenderer.addChild(this.lowerParts[0], this.lowerParts[1]);
        ModelRenderer.addChild(this.lowerParts[1], this.lowerParts[2]);
    }

    public int getBodyHeight()
    {
        return 54;
    }

    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        ModelRenderer.render(this.core, scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity)
    {
        Entity blaze = (Entity) entity;
        // Fraction of the current tick: ageInTicks 100.4 with ticksExisted 100 gives 0.4, which is
        // passed to the brightness and swing lookups.
        float partialTicks = ageInTicks - (float) blaze.ticksExisted;
        // degrees to radians
        core.rotateAngleY = netHeadYaw / (180F / 3.1415927F);
        core.rotateAngleX = headPitch / (180F / 3.1415927F);

        // Each rod's rotation is its table entry times pi, so 0.5 is a quarter turn and 1.75 is
        // seven eighths of a turn.
        float[] XRods = new float[] {1.75F, 0.25F, 0.0F, 0.0F, 0.5F, 0.5F, 0.5F, 0.5F, 1.25F, 0.75F, 0.0F, 0.0F};
        float[] YRods = new float[] {0.0F, 0.0F, 0.0F, 0.0F, 0.25F, 1.75F, 1.25F, 0.75F, 0.0F, 0.0F, 0.0F, 0.0F};
        float[] ZRods = new float[] {0.0F, 0.0F, 0.25F, 1.75F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.75F, 1.25F};
        float[] rodOffsetsX = new float[] {0.0F, 0.0F, 8.0F, -8.0F, -8.0F, 8.0F, 8.0F, -8.0F, 0.0F, 0.0F, 8.0F, -8.0F};
        float[] rodOffsetsY = new float[] {-8.0F, -8.0F, -8.0F, -8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 8.0F, 8.0F, 8.0F};
        float[] rodOffsetsZ = new float[] {8.0F, -8.0F, 0.0F, 0.0F, -8.0F, -8.0F, 8.0F, 8.0F, 8.0F, -8.0F, 0.0F, 0.0F};
        // Brightness 1 gives no contraction; brightness 0 gives 0.55, so a rod at 8 moves to about
        // 8 * 0.45 = 3.6 before the wobble.
        float contraction = (1.0F - EntityAccessors.getBrightness(blaze, partialTicks)) * 0.55F;

        for (int i = 0; i < 12; i++)
        {
            this.rods[i].rotateAngleX = 3.1415927F * XRods[i];
            this.rods[i].rotateAngleY = 3.1415927F * YRods[i];
            this.rods[i].rotateAngleZ = 3.1415927F * ZRods[i];
            // The sine term changes the scale by at most 1 percent, phase-shifted by the rod index
            // so rods do not pulse in step.
            this.rods[i].offsetX = rodOffsetsX[i] * (1.0F + MathHelper3.sin(ageInTicks * 1.5F + (float) i) * 0.01F - contraction);
            this.rods[i].offsetY = 16.0F + rodOffsetsY[i] * (1.0F + MathHelper3.sin(ageInTicks * 1.5F + (float) i) * 0.01F - contraction);
            this.rods[i].offsetZ = rodOffsetsZ[i] * (1.0F + MathHelper3.sin(ageInTicks * 1.5F + (float) i) * 0.01F - contraction);
        }

        mouth.offsetZ = -8.25F;
        // Defaults to the entity from the game settings accessor; while the entity is on the
        // ground its target is used instead.
        Entity4 viewEntity = GameAccessor2.getSettings(GameAccessor2.getInstance());

        if (EntityAccessors.isOnGround(blaze))
        {
            viewEntity = EntityAccessors.getTarget(blaze);
        }

        // With no viewer the mouth keeps the X and Y offsets from the previous frame.
        if (viewEntity != null)
        {
            Vec3 viewLook = EntityUtil.getLookVec(viewEntity, 0.0F);
            Vec3 entityLook = EntityUtil.getLookVec(entity, 0.0F);

            // The mouth drops one unit unless the viewer's look vector points higher than the
            // entity's.
            if(viewLook.y - entityLook.y > 0.0)
            {
                mouth.offsetY = 0.0F;
            }
            else
            {
                mouth.offsetY = 1.0F;
            }

            Vec3 pos = EntityUtil.getPosVec(entity, 0.0F);
            // The horizontal difference of the two look vectors is normalised and scaled by pi/2;
            // its squared distance from the entity's horizontal position feeds a sine that, times
            // 2 and that distance's sign, gives the mouth's sideways offset.
            Vec3 perpendicular = new Vec3(entityLook.x - viewLook.x, 0.0D, entityLook.z - viewLook.z);
            perpendicular = VectorMath.normalized(perpendicular);
            Vec3 cross = VectorMath.scaleBy(perpendicular, (float) Math.PI / 2F);
            double angle = VectorMath.distanceSquared(new Vec3(pos.x, 0.0, pos.z), cross);
            mouth.offsetX = MathHelper3.sinFloat((float) MathHelper2.absDouble(angle)) * 2.0F * (float) MathHelper2.signum(angle);
        }

        mouth.visible = true;

        // Amplitudes rise along the chain, 0.05, 0.1 and 0.15 of pi, so later links sway further;
        // the link offsets are reset to fixed values every frame.
        float swingProgress = EntityAccessors.getSwingProgress(blaze, partialTicks);
        lowerParts[0].rotateAngleY = MathHelper3.cos(swingProgress) * 3.1415927F * 0.05F;
        lowerParts[1].rotateAngleY = MathHelper3.cos(swingProgress) * 3.1415927F * 0.1F;
        lowerParts[1].offsetX = -1.5F;
        lowerParts[1].offsetY = 0.5F;
        lowerParts[1].offsetZ = 14.0F;
        lowerParts[2].rotateAngleY = MathHelper3.cos(swingProgress) * 3.1415927F * 0.15F;
        lowerParts[2].offsetX = 0.5F;
        lowerParts[2].offsetY = 0.5F;
        lowerParts[2].offsetZ = 6.0F;
    }
}
