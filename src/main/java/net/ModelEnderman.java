/*
 * A tall humanoid model. The constructor rebuilds headwear, body, arms and legs as ModelPart2
 * boxes inflated by f, with 30-unit limbs, and places them at y -14 (arms -12, legs -2).
 * setRotationAngles lets the superclass pose the parts first. It then halves the limb swing angles
 * and clamps them to ±0.4, and it overrides the arms when isCarrying is set. It fixes the offsets
 * and copies the head's offsets and angles onto the headwear. Both public flags are read on each
 * call, so they must be set before setRotationAngles runs.
 */
package net;

public class ModelEnderman extends HumanoidModel3
{
    public boolean isCarrying;
    public boolean isAttacking;

    public ModelEnderman(float f)
    {
        super(0.0F, -14.0F, 64, 32);
        float f1 = -14F;
        bipedHeadwear = new ModelPart2(this, 0, 16);
        // Headwear is shrunk by 0.5 relative to the body's inflation f, where ModelHumanoid
        // instead adds 0.5.
        ModelRenderer.addBox(bipedHeadwear, -4F, -8F, -4F, 8, 8, 8, f - 0.5F);
        ModelRenderer.setPosition(bipedHeadwear, 0.0F, -14F, 0.0F);
        bipedBody = new ModelPart2(this, 32, 16);
        ModelRenderer.addBox(bipedBody, -4F, 0F, -2F, 8, 12, 4, f);
        ModelRenderer.setPosition(bipedBody, 0.0F, -14F, 0.0F);
        bipedRightArm = new ModelPart2(this, 56, 0);
        // The arm box spans y -2 to 28 from its pivot, so almost all of its 30-unit length hangs
        // below the pivot.
        ModelRenderer.addBox(bipedRightArm, -1F, -2F, -1F, 2, 30, 2, f);
        ModelRenderer.setPosition(bipedRightArm, -3F, -12F, 0.0F);
        bipedLeftArm = new ModelPart2(this, 56, 0);
        bipedLeftArm.mirror = true;
        ModelRenderer.addBox(bipedLeftArm, -1F, -2F, -1F, 2, 30, 2, f);
        // The right arm pivot is at x -3 and the left at 5, so the pair is centred on x 1, not 0.
        ModelRenderer.setPosition(bipedLeftArm, 5F, -12F, 0.0F);
        bipedRightLeg = new ModelPart2(this, 56, 0);
        // Leg boxes run from the pivot down to y 30.
        ModelRenderer.addBox(bipedRightLeg, -1F, 0F, -1F, 2, 30, 2, f);
        ModelRenderer.setPosition(bipedRightLeg, -2F, -2F, 0.0F);
        bipedLeftLeg = new ModelPart2(this, 56, 0);
        bipedLeftLeg.mirror = true;
        ModelRenderer.addBox(bipedLeftLeg, -1F, 0F, -1F, 2, 30, 2, f);
        ModelRenderer.setPosition(bipedLeftLeg, 2F, -2F, 0.0F);
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, 
            float f5, Entity4 entity)
    {
        super.setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        // The head is made visible on every call, whatever the superclass set.
        bipedHead.visible = true;
        float f6 = -14F;
        // The body's angle and offsets are reset each call, so any X rotation from the superclass
        // is replaced.
        bipedBody.rotateAngleX = 0.0F;
        bipedBody.offsetY = -14F;
        bipedBody.offsetZ = -0F;
        bipedRightLeg.rotateAngleX -= 0.0F;
        bipedLeftLeg.rotateAngleX -= 0.0F;
        // The swing from the superclass is halved and then clamped below. An angle of 1.0 becomes
        // 0.5 and is cut to 0.4, while -0.6 becomes -0.3 and is kept.
        bipedRightArm.rotateAngleX *= 0.5;
        bipedLeftArm.rotateAngleX *= 0.5;
        bipedRightLeg.rotateAngleX *= 0.5;
        bipedLeftLeg.rotateAngleX *= 0.5;
        float f7 = 0.4F;
        if(bipedRightArm.rotateAngleX > f7)
        {
            bipedRightArm.rotateAngleX = f7;
        }
        if(bipedLeftArm.rotateAngleX > f7)
        {
            bipedLeftArm.rotateAngleX = f7;
        }
        if(bipedRightArm.rotateAngleX < -f7)
        {
            bipedRightArm.rotateAngleX = -f7;
        }
        if(bipedLeftArm.rotateAngleX < -f7)
        {
            bipedLeftArm.rotateAngleX = -f7;
        }
        if(bipedRightLeg.rotateAngleX > f7)
        {
            bipedRightLeg.rotateAngleX = f7;
        }
        if(bipedLeftLeg.rotateAngleX > f7)
        {
            bipedLeftLeg.rotateAngleX = f7;
        }
        if(bipedRightLeg.rotateAngleX < -f7)
        {
            bipedRightLeg.rotateAngleX = -f7;
        }
        if(bipedLeftLeg.rotateAngleX < -f7)
        {
            bipedLeftLeg.rotateAngleX = -f7;
        }
        // Carrying replaces the clamped values: both arms get -0.5 on X, outside the ±0.4 range
        // the clamp allows, and ±0.05 on Z in opposite directions.
        if(isCarrying)
        {
            bipedRightArm.rotateAngleX = -0.5F;
            bipedLeftArm.rotateAngleX = -0.5F;
            bipedRightArm.rotateAngleZ = 0.05F;
            bipedLeftArm.rotateAngleZ = -0.05F;
        }
        // Offsets are written on every call, legs to Y -5 and head to Y -13, so values left by the
        // superclass or by an earlier frame are overwritten.
        bipedRightArm.offsetZ = 0.0F;
        bipedLeftArm.offsetZ = 0.0F;
        bipedRightLeg.offsetZ = 0.0F;
        bipedLeftLeg.offsetZ = 0.0F;
        bipedRightLeg.offsetY = -5F;
        bipedLeftLeg.offsetY = -5F;
        bipedHead.offsetZ = -0F;
        bipedHead.offsetY = -13F;
        // The copy runs after the head offsets are fixed, so the headwear takes Y -13 and the
        // head's current angles.
        bipedHeadwear.offsetX = bipedHead.offsetX;
        bipedHeadwear.offsetY = bipedHead.offsetY;
        bipedHeadwear.offsetZ = bipedHead.offsetZ;
        bipedHeadwear.rotateAngleX = bipedHead.rotateAngleX;
        bipedHeadwear.rotateAngleY = bipedHead.rotateAngleY;
        bipedHeadwear.rotateAngleZ = bipedHead.rotateAngleZ;
        // While attacking, the head's Y offset goes from -13 to -18. This runs after the headwear
        // copy, so the headwear keeps -13.
        if(isAttacking)
        {
            float f8 = 1.0F;
            bipedHead.offsetY -= 5F;
        }
    }
}
