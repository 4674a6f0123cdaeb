/*
 * A seven-box humanoid model whose pose is recomputed before each draw. render calls
 * setRotationAngles and then draws the parts, shrinking everything for children. setRotationAngles
 * poses the limbs from the walk cycle, riding, held-item codes, swing progress, sneaking, idle
 * sway and bow aiming in that order, with later steps adding to or overwriting earlier ones.
 * setModelAttributes copies the four pose flags and codes from another model of this type.
 */
package net;

public class HumanoidModel3 extends EntityState
{
    public ModelPart2 bipedHead;
    public ModelPart2 bipedHeadwear;
    public ModelPart2 bipedBody;
    public ModelPart2 bipedRightArm;
    public ModelPart2 bipedLeftArm;
    public ModelPart2 bipedRightLeg;
    public ModelPart2 bipedLeftLeg;
    /**
     * Left arm pose code: any non-zero value halves the walk swing and lifts the arm by 0.314
     * radians per unit.
     */
    public int heldItemLeft;
    /**
     * Right arm pose code: only 1 and 3 change the arm, and 3 also turns it by -0.5236 in Y.
     */
    public int heldItemRight;
    public boolean isSneak;
    public boolean aimedBow;


    public HumanoidModel3()
    {
        this(0.0F);
    }

    public HumanoidModel3(float modelSize)
    {
        this(modelSize, 0.0F, 64, 32);
    }

    /**
     * modelSize inflates every box alike, the headwear by a further 0.5 so it encloses the head,
     * and yOffset is added to every pivot's Y, so a yOffset of 2 puts the arm pivots at Y 4.
     */
    public HumanoidModel3(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        this.textureWidth = textureWidthIn;
        this.textureHeight = textureHeightIn;
        this.bipedHead = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(this.bipedHead, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        ModelRenderer.setRotationPoint(this.bipedHead, 0.0F, 0.0F + yOffset, 0.0F);
        this.bipedHeadwear = new ModelPart2(this, 32, 0);
        ModelRenderer.addBox(this.bipedHeadwear, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
        ModelRenderer.setRotationPoint(this.bipedHeadwear, 0.0F, 0.0F + yOffset, 0.0F);
        this.bipedBody = new ModelPart2(this, 16, 16);
        ModelRenderer.addBox(this.bipedBody, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        ModelRenderer.setRotationPoint(this.bipedBody, 0.0F, 0.0F + yOffset, 0.0F);
        this.bipedRightArm = new ModelPart2(this, 40, 16);
        ModelRenderer.addBox(this.bipedRightArm, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        ModelRenderer.setRotationPoint(this.bipedRightArm, -5.0F, 2.0F + yOffset, 0.0F);
        // The left arm repeats the right arm's texture values with mirror set, its box shifted
        // from X -3 to -1 and its pivot moved from X -5 to 5.
        this.bipedLeftArm = new ModelPart2(this, 40, 16);
        this.bipedLeftArm.mirror = true;
        ModelRenderer.addBox(this.bipedLeftArm, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        ModelRenderer.setRotationPoint(this.bipedLeftArm, 5.0F, 2.0F + yOffset, 0.0F);
        this.bipedRightLeg = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(this.bipedRightLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        ModelRenderer.setRotationPoint(this.bipedRightLeg, -1.9F, 12.0F + yOffset, 0.0F);
        this.bipedLeftLeg = new ModelPart2(this, 0, 16);
        this.bipedLeftLeg.mirror = true;
        ModelRenderer.addBox(this.bipedLeftLeg, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        ModelRenderer.setRotationPoint(this.bipedLeftLeg, 1.9F, 12.0F + yOffset, 0.0F);
    }

    @Override
    public void render(Entity4 entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        GlStateManager.pushMatrix();

        // A child's head is drawn at 0.75 scale, translated 16 scaled units in Y. The matrix is
        // then reset and the rest is drawn at 0.5 scale, translated 24 units, so the head looks
        // large.
        if (this.isChild)
        {
            float f = 2.0F;
            GlStateManager.scale(1.5F / f, 1.5F / f, 1.5F / f);
            GlStateManager.translate(0.0F, 16.0F * scale, 0.0F);
            ModelRenderer.render(this.bipedHead, scale);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(1.0F / f, 1.0F / f, 1.0F / f);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
        }
        else
        {
            // For adults only the head is drawn in this branch, after a 0.2 shift in Y when
            // sneaking; that shift also applies to every part drawn below.
            if (EntityUtil.isSneaking(entityIn))
            {
                GlStateManager.translate(0.0F, 0.2F, 0.0F);
            }

            ModelRenderer.render(this.bipedHead, scale);
        }

        ModelRenderer.render(this.bipedBody, scale);
        ModelRenderer.render(this.bipedRightArm, scale);
        ModelRenderer.render(this.bipedLeftArm, scale);
        ModelRenderer.render(this.bipedRightLeg, scale);
        ModelRenderer.render(this.bipedLeftLeg, scale);
        ModelRenderer.render(this.bipedHeadwear, scale);
        GlStateManager.popMatrix();
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity4 entityIn)
    {
        this.bipedHead.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        this.bipedHead.rotateAngleX = headPitch / (180F / (float)Math.PI);
        // The walk phase advances 0.6662 radians per unit of limbSwing, and limbSwingAmount scales
        // the swing, arms by 1 and legs by 1.4. The π offsets make each arm swing with the
        // opposite leg, so at phase 0 and amount 1 the right leg is at 1.4 and the right arm at
        // -1.
        this.bipedRightArm.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.bipedLeftArm.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.bipedRightArm.rotateAngleZ = 0.0F;
        this.bipedLeftArm.rotateAngleZ = 0.0F;
        this.bipedRightLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.bipedLeftLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.bipedRightLeg.rotateAngleY = 0.0F;
        this.bipedLeftLeg.rotateAngleY = 0.0F;

        // Riding adds a lift to both arms, fixes the legs forward at -1.2566 and splays them by
        // plus or minus 0.314 in Y.
        if (this.isRiding)
        {
            this.bipedRightArm.rotateAngleX += -((float)Math.PI / 5F);
            this.bipedLeftArm.rotateAngleX += -((float)Math.PI / 5F);
            this.bipedRightLeg.rotateAngleX = -1.2566371F;
            this.bipedLeftLeg.rotateAngleX = -1.2566371F;
            this.bipedRightLeg.rotateAngleY = 0.31415927F;
            this.bipedLeftLeg.rotateAngleY = -0.31415927F;
        }

        // A walk angle of 0.4 with code 1 becomes 0.2 - 0.314 = -0.114.
        if (this.heldItemLeft != 0)
        {
            this.bipedLeftArm.rotateAngleX = this.bipedLeftArm.rotateAngleX * 0.5F - 0.31415927F * (float)this.heldItemLeft;
        }

        this.bipedRightArm.rotateAngleY = 0.0F;
        this.bipedRightArm.rotateAngleZ = 0.0F;

        // Any other code leaves the walk swing in place, with the Y and Z angles already cleared
        // above.
        switch (this.heldItemRight)
        {
            case 1:
                this.bipedRightArm.rotateAngleX = this.bipedRightArm.rotateAngleX * 0.5F - 0.31415927F * (float)this.heldItemRight;
            
				break;
            case 3:
                this.bipedRightArm.rotateAngleX = this.bipedRightArm.rotateAngleX * 0.5F - 0.31415927F * (float)this.heldItemRight;
                this.bipedRightArm.rotateAngleY = -0.5235988F;
        }

        this.bipedLeftArm.rotateAngleY = 0.0F;

        // A value above -9990 means a swing is active. The body twists by sin(√p·2π)·0.2, and the
        // arm offsets follow that twist around a circle of radius 5, sitting at X -5 and 5 when
        // the twist is 0.
        if (this.swingProgress > -9990.0F)
        {
            float f = this.swingProgress;
            this.bipedBody.rotateAngleY = MathHelper3.sin(MathHelper3.sqrt(f) * (float)Math.PI * 2.0F) * 0.2F;
            this.bipedRightArm.offsetZ = MathHelper3.sin(this.bipedBody.rotateAngleY) * 5.0F;
            this.bipedRightArm.offsetX = -MathHelper3.cos(this.bipedBody.rotateAngleY) * 5.0F;
            this.bipedLeftArm.offsetZ = -MathHelper3.sin(this.bipedBody.rotateAngleY) * 5.0F;
            this.bipedLeftArm.offsetX = MathHelper3.cos(this.bipedBody.rotateAngleY) * 5.0F;
            this.bipedRightArm.rotateAngleY += this.bipedBody.rotateAngleY;
            this.bipedLeftArm.rotateAngleY += this.bipedBody.rotateAngleY;
            this.bipedLeftArm.rotateAngleX += this.bipedBody.rotateAngleY;
            // p is eased to 1 - (1 - p)^4, so the arm chops down fast and then settles; at p =
            // 0.5, f = 0.9375 and f1 ≈ 0.195, while f2 also depends on the head's pitch.
            f = 1.0F - this.swingProgress;
            f = f * f;
            f = f * f;
            f = 1.0F - f;
            float f1 = MathHelper3.sin(f * (float)Math.PI);
            float f2 = MathHelper3.sin(this.swingProgress * (float)Math.PI) * -(this.bipedHead.rotateAngleX - 0.7F) * 0.75F;
            this.bipedRightArm.rotateAngleX = (float)((double)this.bipedRightArm.rotateAngleX - ((double)f1 * 1.2D + (double)f2));
            this.bipedRightArm.rotateAngleY += this.bipedBody.rotateAngleY * 2.0F;
            this.bipedRightArm.rotateAngleZ += MathHelper3.sin(this.swingProgress * (float)Math.PI) * -0.4F;
        }

        // The else branch must reset each value set here, because the parts keep these values
        // between frames.
        if (this.isSneak)
        {
            this.bipedBody.rotateAngleX = 0.5F;
            this.bipedRightArm.rotateAngleX += 0.4F;
            this.bipedLeftArm.rotateAngleX += 0.4F;
            this.bipedRightLeg.offsetZ = 4.0F;
            this.bipedLeftLeg.offsetZ = 4.0F;
            this.bipedRightLeg.offsetY = 9.0F;
            this.bipedLeftLeg.offsetY = 9.0F;
            this.bipedHead.offsetY = 1.0F;
        }
        else
        {
            this.bipedBody.rotateAngleX = 0.0F;
            this.bipedRightLeg.offsetZ = 0.1F;
            this.bipedLeftLeg.offsetZ = 0.1F;
            this.bipedRightLeg.offsetY = 12.0F;
            this.bipedLeftLeg.offsetY = 12.0F;
            this.bipedHead.offsetY = 0.0F;
        }

        // Idle sway is added after all the steps above, in opposite directions in Z and X for the
        // two arms.
        this.bipedRightArm.rotateAngleZ += MathHelper3.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.bipedLeftArm.rotateAngleZ -= MathHelper3.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.bipedRightArm.rotateAngleX += MathHelper3.sin(ageInTicks * 0.067F) * 0.05F;
        this.bipedLeftArm.rotateAngleX -= MathHelper3.sin(ageInTicks * 0.067F) * 0.05F;

        // Aiming overwrites both arms to follow the head's pitch and yaw. With bow at 0, the right
        // arm's yaw sits 0.1 below the head's and the left arm's 0.5 above it, and the idle sway
        // that the overwrite dropped is then added back.
        if (this.aimedBow)
        {
            float bow = 0.0F;
            float bowAttack = 0.0F;
            this.bipedRightArm.rotateAngleZ = 0.0F;
            this.bipedLeftArm.rotateAngleZ = 0.0F;
            this.bipedRightArm.rotateAngleY = -(0.1F - bow * 0.6F) + this.bipedHead.rotateAngleY;
            this.bipedLeftArm.rotateAngleY = 0.1F - bow * 0.6F + this.bipedHead.rotateAngleY + 0.4F;
            this.bipedRightArm.rotateAngleX = -((float)Math.PI / 2F) + this.bipedHead.rotateAngleX;
            this.bipedLeftArm.rotateAngleX = -((float)Math.PI / 2F) + this.bipedHead.rotateAngleX;
            this.bipedRightArm.rotateAngleX -= bow * 1.2F - bowAttack * 0.4F;
            this.bipedLeftArm.rotateAngleX -= bow * 1.2F - bowAttack * 0.4F;
            this.bipedRightArm.rotateAngleZ += MathHelper3.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.bipedLeftArm.rotateAngleZ -= MathHelper3.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.bipedRightArm.rotateAngleX += MathHelper3.sin(ageInTicks * 0.067F) * 0.05F;
            this.bipedLeftArm.rotateAngleX -= MathHelper3.sin(ageInTicks * 0.067F) * 0.05F;
        }

        // Done last so the headwear follows every change made to the head above.
        copyModelAngles(this.bipedHead, this.bipedHeadwear);
    }

    @Override
    public void setModelAttributes(EntityState model)
    {
        super.setModelAttributes(model);

        // A source of any other type passes on only the base attributes.
        if (model instanceof HumanoidModel3)
        {
            HumanoidModel3 modelbiped = (HumanoidModel3)model;
            this.heldItemLeft = modelbiped.heldItemLeft;
            this.heldItemRight = modelbiped.heldItemRight;
            this.isSneak = modelbiped.isSneak;
            this.aimedBow = modelbiped.aimedBow;
        }
    }

    /**
     * Sets whether the body parts are visible or not.
     */
    public void setVisible(boolean visible)
    {
        this.bipedHead.visible = visible;
        this.bipedHeadwear.visible = visible;
        this.bipedBody.visible = visible;
        this.bipedRightArm.visible = visible;
        this.bipedLeftArm.visible = visible;
        this.bipedRightLeg.visible = visible;
        this.bipedLeftLeg.visible = visible;
    }

    /**
     * Applies the right arm's post-render transform.
     */
    public void postRenderRightArm(float scale)
    {
        ModelRenderer.postRender(this.bipedRightArm, scale);
    }
}
