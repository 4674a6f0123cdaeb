/*
 * Builds a small multi-part model and poses it in two methods. setLivingAnimations casts the
 * living entity and chooses a sitting or standing layout, moving rotation points and setting
 * pitches. It sets the arm's yaw from an angry check and rolls the head, hat, body and arm with
 * shake angles. render calls super.render and then setRotationAngles, which sets the head's pitch
 * and yaw and the arm's pitch, and draws the parts either at full size or in a child layout.
 * Rotation points set by one pose stay on the shared part fields, so each branch must set again
 * what the other branch moves.
 */
package net;

public class WitchModel extends EntityState
{
    public ModelPart2 head;
    public ModelPart2 body;
    public ModelPart2 leftLeg;
    public ModelPart2 rightLeg;
    public ModelPart2 leftArm;
    public ModelPart2 rightArm;
    ModelPart2 arm;
    ModelPart2 hat;

    public WitchModel()
    {
        float inflate = 0.0F;
int baseY = 14;
        int headBaseY = 14;

        this.head = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(head, -3.0F, -3.0F, -2.0F, 6, 6, 4, inflate);
        // The pivot y is 14 - 0.5 = 13.5, half a unit above the body's pivot at baseY 14.
        ModelRenderer.setRotationPoint(head, -1.0F, headBaseY - 0.5F, -7.0F);

        this.body = new ModelPart2(this, 18, 14);
        ModelRenderer.addBox(body, -4.0F, -2.0F, -3.0F, 6, 9, 6, inflate);
        ModelRenderer.setRotationPoint(body, 0.0F, (float)baseY, 2.0F);

        this.hat = new ModelPart2(this, 21, 0);
        ModelRenderer.addBox(hat, -4.0F, -3.0F, -3.0F, 8, 6, 7, inflate);
        ModelRenderer.setRotationPoint(hat, -1.0F, (float)baseY, 2.0F);

        this.leftLeg = new ModelPart2(this, 0, 18);
        ModelRenderer.addBox(leftLeg, -1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        // Legs and arms share the pivot height baseY + 2 = 16, which the standing branch of
        // setLivingAnimations sets again on every call.
        ModelRenderer.setRotationPoint(leftLeg, -2.5F, (float)baseY + 2, 7.0F);

        this.rightLeg = new ModelPart2(this, 0, 18);
        ModelRenderer.addBox(rightLeg, -1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        ModelRenderer.setRotationPoint(rightLeg, 0.5F, (float)baseY + 2, 7.0F);

        this.leftArm = new ModelPart2(this, 0, 18);
        ModelRenderer.addBox(leftArm, -1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        ModelRenderer.setRotationPoint(leftArm, -2.5F, (float)baseY + 2, -4.0F);

        this.rightArm = new ModelPart2(this, 0, 18);
        ModelRenderer.addBox(rightArm, -1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        ModelRenderer.setRotationPoint(rightArm, 0.5F, (float)baseY + 2, -4.0F);

        this.arm = new ModelPart2(this, 9, 18);
        ModelRenderer.addBox(arm, -1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
        ModelRenderer.setRotationPoint(arm, -1.0F, (float)baseY - 2, 8.0F);

        // Extra boxes on the head
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 16, 14), -3.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
        // Each call sets the texture offset on head and passes the returned part to addBox, so
        // both 2x2x1 boxes use texture (16,14). They sit side by side at x -3 and x 1, spanning y
        // -5 to -3, just above the head box's top at y -3.
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 16, 14), 1.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
        // This 3x3x4 box from texture (0,10) spans z -5 to -1, reaching past the head box's front
        // face at z -2.
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 0, 10), -1.5F, 0.0F, -5.0F, 3, 3, 4, inflate);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (this.isChild)
        {
            float childScale = 2.0F;
            // Child layout: the head is drawn at full size, shifted by 5 and 2 scale units. The
            // rest is halved and moved down 24 * scale. Each pushMatrix is paired with a popMatrix
            // so neither transform carries into the other group or into later draws.
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0F, 5.0F * scale, 2.0F * scale);
            ModelRenderer.renderWithRotation(head, scale);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(0.5F, 0.5F, 0.5F);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
            ModelRenderer.render(body, scale);
            ModelRenderer.render(leftLeg, scale);
            ModelRenderer.render(rightLeg, scale);
            ModelRenderer.render(leftArm, scale);
            ModelRenderer.render(rightArm, scale);
            ModelRenderer.renderWithRotation(arm, scale);
            ModelRenderer.render(hat, scale);
            GlStateManager.popMatrix();
        }
        else
        {
            // The adult draw applies no matrix change; in both branches head and arm go through
            // renderWithRotation and the other parts through render.
            ModelRenderer.renderWithRotation(head, scale);

            ModelRenderer.render(body, scale);
            ModelRenderer.render(leftLeg, scale);
            ModelRenderer.render(rightLeg, scale);
            ModelRenderer.render(leftArm, scale);
            ModelRenderer.render(rightArm, scale);
            ModelRenderer.renderWithRotation(arm, scale);
            ModelRenderer.render(hat, scale);
        }
    }

    /**
     * Used for easily adding entity-dependent animations. The second and third float params here are the same second
     * and third as in the setRotationAngles method.
     */
    @Override
    public void setLivingAnimations(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {

        // The cast throws ClassCastException for any LivingCreature that is not a Creature2.
        Creature2 entitywitch = (Creature2)entity;

        if (LivingEntityHelper.isAngry(entitywitch))
        {
            this.arm.rotateAngleY = 0.0F;
        }
        else
        {
            // Example: limbSwing 0 and limbSwingAmount 0.5 give cos(0) * 1.4 * 0.5 = 0.7 radians;
            // with limbSwingAmount 0 the yaw is 0, as in the angry case.
            this.arm.rotateAngleY = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }

        if (LivingEntityHelper.isSitting(entitywitch))
        {
            // Sitting pose: lower pivots and fixed angles, with the body pitched π/4 (45 degrees)
            // and both legs at 3π/2. Neither legs nor arms get any walking swing in this branch.
            ModelRenderer.setRotationPoint(this.hat, -1.0F, 16.0F, -3.0F);

            this.hat.rotateAngleX = 1.2566371F;
            this.hat.rotateAngleY = 0.0F;

            ModelRenderer.setRotationPoint(this.body, 0.0F, 18.0F, 0.0F);
            this.body.rotateAngleX = 0.78539816339744830962F;

            ModelRenderer.setRotationPoint(this.arm, -1.0F, 21.0F, 6.0F);

            ModelRenderer.setRotationPoint(this.leftLeg, -2.5F, 22.0F, 2.0F);
            this.leftLeg.rotateAngleX = 4.712389F;

            ModelRenderer.setRotationPoint(this.rightLeg, 0.5F, 22.0F, 2.0F);
            this.rightLeg.rotateAngleX = 4.712389F;

            this.leftArm.rotateAngleX = 5.811947F;
            ModelRenderer.setRotationPoint(this.leftArm, -2.49F, 17.0F, -4.0F);

            this.rightArm.rotateAngleX = 5.811947F;
            ModelRenderer.setRotationPoint(this.rightArm, .51F, 17.0F, -4.0F);
        } else {

            // The standing branch puts back the pivots and the body pitch that the sitting branch
            // moved, because those values stay on the parts. The hat copies the body's π/2 pitch.
            // leftLeg and rightArm share one swing phase, and rightLeg and leftArm use the
            // opposite one, offset by π.
            ModelRenderer.setRotationPoint(this.body, 0.0F, 14.0F, 2.0F);
            this.body.rotateAngleX = (float)Math.PI / 2F;

            ModelRenderer.setRotationPoint(this.hat, -1.0F, 14.0F, -3.0F);
            this.hat.rotateAngleX = this.body.rotateAngleX;

            ModelRenderer.setRotationPoint(this.arm, -1.0F, 12.0F, 8.0F);

            ModelRenderer.setRotationPoint(this.leftLeg, -2.5F, 16.0F, 7.0F);

            ModelRenderer.setRotationPoint(this.rightLeg, 0.5F, 16.0F, 7.0F);

            ModelRenderer.setRotationPoint(this.leftArm, -2.5F, 16.0F, -4.0F);

            ModelRenderer.setRotationPoint(this.rightArm, 0.5F, 16.0F, -4.0F);

            this.leftLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.rightLeg.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.leftArm.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.rightArm.rotateAngleX = MathHelper3.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }

        // This runs after both branches, so the roll applies in either pose. The third
        // getShakeAngle argument differs per part (0, -0.08, -0.16, -0.2), and only the head adds
        // getHeadRollAngle.
        this.head.rotateAngleZ = LivingEntityHelper.getHeadRollAngle(entitywitch, partialTicks) + LivingEntityHelper.getShakeAngle(entitywitch, partialTicks, 0.0F);
        this.hat.rotateAngleZ = LivingEntityHelper.getShakeAngle(entitywitch, partialTicks, -0.08F);
        this.body.rotateAngleZ = LivingEntityHelper.getShakeAngle(entitywitch, partialTicks, -0.16F);
        this.arm.rotateAngleZ = LivingEntityHelper.getShakeAngle(entitywitch, partialTicks, -0.2F);

    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity)
    {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Dividing by 180/π converts degrees to radians: a headPitch of 90 gives about 1.5708.
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);

        // Arm pitch takes ageInTicks directly as radians, so the arm keeps turning as ageInTicks
        // grows.
        this.arm.rotateAngleX = ageInTicks;
    }
}
