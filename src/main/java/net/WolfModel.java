/*
 * Builds an eight-legged model: a head, a block and a body placed along z, plus eight thin 16-unit
 * legs pivoting at x ±4, with one right/left pair at each z from 2 down to -1. render calls
 * setRotationAngles and then draws every part at one scale, with no child layout.
 * setRotationAngles first assigns each leg a fixed splayed yaw and roll, then adds a walking
 * offset per pair, so the angles are rebuilt on every call instead of accumulating. Within each
 * pair, the left leg gets the negated value of the right one, both in the base angles and in the
 * walking offsets.
 */
package net;

public class WolfModel extends EntityState
{
    public ModelPart2 head;
    public ModelPart2 mane;
    public ModelPart2 body;
    public ModelPart2 rightFrontLeg;
    public ModelPart2 leftFrontLeg;
    public ModelPart2 rightHindLeg;
    public ModelPart2 leftHindLeg;
    public ModelPart2 rightMidLeg;
    public ModelPart2 leftMidLeg;
    public ModelPart2 rightRearLeg;
    public ModelPart2 leftRearLeg;

    public WolfModel()
    {
        float inflate = 0.0F;
        int pivotY = 15;
        this.head = new ModelPart2(this, 32, 4);
        ModelRenderer.addBox(this.head, -4.0F, -4.0F, -8.0F, 8, 8, 8, inflate);
        ModelRenderer.setRotationPoint(this.head, 0.0F, (float)pivotY, -3.0F);
        this.mane = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(this.mane, -3.0F, -3.0F, -3.0F, 6, 6, 6, inflate);
        ModelRenderer.setRotationPoint(this.mane, 0.0F, (float)pivotY, 0.0F);
        this.body = new ModelPart2(this, 0, 12);
        ModelRenderer.addBox(this.body, -5.0F, -4.0F, -6.0F, 10, 8, 12, inflate);
        ModelRenderer.setRotationPoint(this.body, 0.0F, (float)pivotY, 9.0F);
        this.rightFrontLeg = new ModelPart2(this, 18, 0);
        // Right-leg boxes run from x -15 to 1 and left-leg boxes from -1 to 15, so each leg
        // reaches outward from its pivot on its own side.
        ModelRenderer.addBox(this.rightFrontLeg, -15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.rightFrontLeg, -4.0F, (float)pivotY, 2.0F);
        this.leftFrontLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.leftFrontLeg, -1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.leftFrontLeg, 4.0F, (float)pivotY, 2.0F);
        this.rightHindLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.rightHindLeg, -15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.rightHindLeg, -4.0F, (float)pivotY, 1.0F);
        this.leftHindLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.leftHindLeg, -1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.leftHindLeg, 4.0F, (float)pivotY, 1.0F);
        this.rightMidLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.rightMidLeg, -15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.rightMidLeg, -4.0F, (float)pivotY, 0.0F);
        this.leftMidLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.leftMidLeg, -1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.leftMidLeg, 4.0F, (float)pivotY, 0.0F);
        this.rightRearLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.rightRearLeg, -15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.rightRearLeg, -4.0F, (float)pivotY, -1.0F);
        this.leftRearLeg = new ModelPart2(this, 18, 0);
        ModelRenderer.addBox(this.leftRearLeg, -1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        ModelRenderer.setRotationPoint(this.leftRearLeg, 4.0F, (float)pivotY, -1.0F);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        ModelRenderer.render(head, scale);
        ModelRenderer.render(mane, scale);
        ModelRenderer.render(body, scale);

        ModelRenderer.render(rightFrontLeg, scale);
        ModelRenderer.render(leftFrontLeg, scale);
        ModelRenderer.render(rightHindLeg, scale);
        ModelRenderer.render(leftHindLeg, scale);
        ModelRenderer.render(rightMidLeg, scale);
        ModelRenderer.render(leftMidLeg, scale);
        ModelRenderer.render(rightRearLeg, scale);
        ModelRenderer.render(leftRearLeg, scale);
    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity)
    {
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        // Base roll: the first and last pairs get ±π/4 and the two middle pairs get ±0.58119464,
        // negative on the right and positive on the left.
        this.rightFrontLeg.rotateAngleZ = -((float)Math.PI / 4F);
        this.leftFrontLeg.rotateAngleZ = ((float)Math.PI / 4F);
        this.rightHindLeg.rotateAngleZ = -0.58119464F;
        this.leftHindLeg.rotateAngleZ = 0.58119464F;
        this.rightMidLeg.rotateAngleZ = -0.58119464F;
        this.leftMidLeg.rotateAngleZ = 0.58119464F;
        this.rightRearLeg.rotateAngleZ = -((float)Math.PI / 4F);
        this.leftRearLeg.rotateAngleZ = ((float)Math.PI / 4F);
        // legYawOffset is -0.0 and every factor is 1.0, so hind and mid yaws reduce to ±legYaw
        // (π/8), with the mid signs opposite to the hind ones.
        float legYawOffset = -0.0F;
        float legYaw = 0.3926991F;
        this.rightFrontLeg.rotateAngleY = ((float)Math.PI / 4F);
        this.leftFrontLeg.rotateAngleY = -((float)Math.PI / 4F);
        this.rightHindLeg.rotateAngleY = legYaw * 1.0F + legYawOffset;
        this.leftHindLeg.rotateAngleY = -legYaw * 1.0F - legYawOffset;
        this.rightMidLeg.rotateAngleY = -legYaw * 1.0F + legYawOffset;
        this.leftMidLeg.rotateAngleY = legYaw * 1.0F - legYawOffset;
        this.rightRearLeg.rotateAngleY = -((float)Math.PI / 4F);
        this.leftRearLeg.rotateAngleY = ((float)Math.PI / 4F);
        // Each leg pair swings with its own phase while walking
        float frontYaw = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
        // These yaws run at twice the roll frequency, with phases 0, π, π/2 and 3π/2 for the four
        // pairs. At limbSwing 0 and limbSwingAmount 1, frontYaw is -0.4, hindYaw is 0.4, and
        // midYaw and rearYaw are about 0.
        float hindYaw = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + (float)Math.PI) * 0.4F) * limbSwingAmount;
        float midYaw = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float rearYaw = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + ((float)Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;
        // absFloat keeps every roll at zero or above. At limbSwing 0, frontRoll and hindRoll are
        // about 0, while midRoll and rearRoll are 0.4 times limbSwingAmount.
        float frontRoll = MathHelper2.absFloat(MathHelper3.sin(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
        float hindRoll = MathHelper2.absFloat(MathHelper3.sin(limbSwing * 0.6662F + (float)Math.PI) * 0.4F) * limbSwingAmount;
        float midRoll = MathHelper2.absFloat(MathHelper3.sin(limbSwing * 0.6662F + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float rearRoll = MathHelper2.absFloat(MathHelper3.sin(limbSwing * 0.6662F + ((float)Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;

        // Right legs add each offset and left legs add its negation. At limbSwing 0 and
        // limbSwingAmount 1, the right front yaw becomes π/4 - 0.4 ≈ 0.385.
        this.rightFrontLeg.rotateAngleY += frontYaw;
        this.leftFrontLeg.rotateAngleY += -frontYaw;
        this.rightHindLeg.rotateAngleY += hindYaw;
        this.leftHindLeg.rotateAngleY += -hindYaw;
        this.rightMidLeg.rotateAngleY += midYaw;
        this.leftMidLeg.rotateAngleY += -midYaw;
        this.rightRearLeg.rotateAngleY += rearYaw;
        this.leftRearLeg.rotateAngleY += -rearYaw;
        // The base rolls were assigned with = above, so these += steps build on this call's base
        // and not on the previous call's result.
        this.rightFrontLeg.rotateAngleZ += frontRoll;
        this.leftFrontLeg.rotateAngleZ += -frontRoll;
        this.rightHindLeg.rotateAngleZ += hindRoll;
        this.leftHindLeg.rotateAngleZ += -hindRoll;
        this.rightMidLeg.rotateAngleZ += midRoll;
        this.leftMidLeg.rotateAngleZ += -midRoll;
        this.rightRearLeg.rotateAngleZ += rearRoll;
        this.leftRearLeg.rotateAngleZ += -rearRoll;
    }
}
